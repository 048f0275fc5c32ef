/*
 * Draws an icon-and-label button, either as a normal composable or through actionButton.
 * actionButton takes loosely typed arguments plus a composer, turns null or defaulted arguments
 * into Modifier and the material3 default colours, then calls ActionButton.
 */
package app.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** The screens' action button: an icon and a label on a material3 Button. */
object ButtonHelper {

    @Composable
    fun ActionButton(
        onClick: () -> Unit,
        text: String,
        icon: Painter,
        modifier: Modifier = Modifier,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
    ) {
        // The content lambda runs in a RowScope, so the icon, the gap and the label sit side by
        // side.
        Button(onClick = onClick, modifier = modifier, colors = colors) {
            // No content description, since the label text beside the icon already names the
            // action.
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }

    /**
     * ActionButton as the merged lambdas call it, with their composer; bit 3 / bit 4 of defaults take
     * the default modifier / colours.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun actionButton(
        onClick: Any?,
        text: String,
        icon: Painter,
        modifier: Modifier?,
        colors: ButtonColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // For example, defaults = 24 sets both bits, giving Modifier and
        // ButtonDefaults.buttonColors() whatever was passed. With defaults = 0, a null modifier or
        // null colours still fall back the same way. A null onClick makes the click do nothing.
        val body: @Composable () -> Unit = {
            ActionButton(
                onClick = { (onClick as Function0<*>?)?.invoke() },
                text = text,
                icon = icon,
                modifier = if (defaults and 8 != 0) Modifier else modifier ?: Modifier,
                colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
