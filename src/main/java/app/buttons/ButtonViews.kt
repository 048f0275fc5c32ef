@file:Suppress("UNCHECKED_CAST")

package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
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
}
