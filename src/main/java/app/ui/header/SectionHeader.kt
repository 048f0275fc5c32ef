/*
 * Draws one list section heading in the caller's composition: the text lambda is cast to its
 * compiled (Composer, Int) form and called directly with the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object SectionHeader {
    /** A list section title: bold title style, full width, padded 16 dp across and 8 dp down. */
    @JvmStatic
    fun show(title: String, composer: Composer, changed: Int) {
        // Whatever changed flags the caller passes, the body is invoked with 0.
        val content: @Composable () -> Unit = {
            Text(
                title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
