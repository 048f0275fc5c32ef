/*
 * Shows a title over a scrolling list of search result titles, but only while the sheet controller
 * reports the sheet as visible. The check runs on each composition, so a hidden sheet draws
 * nothing at all.
 */
package results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.SearchEntity
import sheetstate.SheetController

/** The search results sheet: a title over the result list, shown while the sheet is visible. */
@Composable
fun ResultsSheet(results: List<SearchEntity>, title: String, sheetState: SheetController) {
    if (!sheetState.isVisible) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        LazyColumn {
            // Rows get no explicit key, so Compose tells them apart by their position in results.
            items(results) { Text(it.title, Modifier.padding(vertical = 8.dp)) }
        }
    }
}
