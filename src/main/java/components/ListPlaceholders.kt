@file:Suppress("UNCHECKED_CAST")

package components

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
 * The stand-in row a list shows for an item whose data has not loaded yet, called with the changed
 * flags and the caller's composer.
 */
object ListPlaceholders {
    @JvmStatic
    fun placeholder(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = {
            Box(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
