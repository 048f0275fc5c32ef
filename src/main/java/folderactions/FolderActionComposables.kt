@file:Suppress("UNCHECKED_CAST")

package folderactions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composables of the folder lists, in their compiled call form (change flags, composer). */
object FolderActionComposables {
    /** The heading row above the user's lists. */
    @JvmStatic
    fun FolderHeader(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            Text("Lists", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
