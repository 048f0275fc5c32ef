/*
 * Draws an outlined button holding an icon, an 8 dp gap and a label, and passes clicks straight to
 * onClick.
 */
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An outlined button showing [icon] before [text]. */
@Composable
fun ActionButton(onClick: () -> Unit, text: String, icon: Painter, modifier: Modifier = Modifier) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        // A null content description leaves the label as the button's only spoken text.
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}
