@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.labels

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.entries.bullet

/**
 * One point of a list text (a trail's concerns or highlights) in compiled call form (changed, defaults,
 * modifier, text, composer): the bullet, then the text; bit 1 of [defaults] takes the default modifier.
 */
object BulletLabel {
    @JvmStatic
    fun label(changed: Int, defaults: Int, modifier: Modifier?, text: String, composer: Composer) {
        val body: @Composable () -> Unit = {
            Row(if ((defaults and 2) != 0) Modifier else modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                bullet(0, currentComposer)
                Text(text)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
