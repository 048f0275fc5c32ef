@file:Suppress("UNCHECKED_CAST")

package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A material3 Button with the caller's colours and content, called as (onClick, modifier, colors, content, composer, changed). */
object ButtonViews {
    @JvmStatic
    fun ContentButton(onClick: Function0<*>, modifier: Modifier?, colors: ButtonColors, content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, colors = colors) {
                (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A button with an icon before its label, called as (onClick, label, icon, modifier, colors, composer,
     * changed, defaults); a null modifier or colours take the defaults.
     */
    @JvmStatic
    fun LabeledIconButton(onClick: Function0<*>, label: String, icon: Painter, modifier: Modifier?, colors: ButtonColors?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, colors = colors ?: ButtonDefaults.buttonColors()) {
                Icon(icon, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(label)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
