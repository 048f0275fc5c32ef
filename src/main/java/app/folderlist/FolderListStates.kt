@file:Suppress("UNCHECKED_CAST")

package app.folderlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Runs [content] in the caller's composition, as the compiled call of a composable does. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Shown while the folder list is still empty and a sync is running: a spinner over "Syncing lists". */
fun SyncingIndicator(changed: Int, composer: Composer) = composeIn(composer) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CircularProgressIndicator()
        Text("Syncing lists", style = MaterialTheme.typography.bodyMedium)
    }
}

/** Shown when there are no folders and nothing is syncing. */
fun EmptyListsMessage(changed: Int, composer: Composer) = composeIn(composer) {
    Text(
        "No lists yet",
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
    )
}
