@file:Suppress("UNCHECKED_CAST")

package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The stand-in card a screen shows for a card whose data has not loaded yet (the list row's is
 * components.ListPlaceholders.placeholder), called as (changed, composer).
 */
object Placeholders {
    @JvmStatic
    fun CardPlaceholder(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = {
            Box(
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
