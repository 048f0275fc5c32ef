/*
 * Builds the map screen's column (the state's title, then each label's item title) as a composable
 * lambda and runs it with the caller's Composer; the cast that call needs is why unchecked-cast
 * warnings are suppressed.
 */
@file:Suppress("UNCHECKED_CAST")

package mapscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cyralor.app.ui.map.MapUiState

/** The map screen's content: its title, then each item label. */
object MapScreens {
    @JvmStatic
    fun mapScreen(state: MapUiState, composer: Composer, changed: Int) {
        // A composable lambda compiles to a function of Composer and Int, so casting it lets
        // non-composable code call it.
        val content: @Composable () -> Unit = {
            Column {
                Text(state.title, style = MaterialTheme.typography.titleMedium)
                for (label in state.labels) {
                    Text(label.item.title, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
