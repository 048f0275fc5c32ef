@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.labels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bulleted line of text, in compiled call form (changed, defaults, modifier, text, composer). */
object BulletLabel {
    @JvmStatic
    fun label(changed: Int, defaults: Int, modifier: Modifier?, text: String, composer: Composer) {
        val body: @Composable () -> Unit = {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("•")
                Text(text)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
