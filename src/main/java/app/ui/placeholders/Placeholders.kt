@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.placeholders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Runs [content] in the caller's composition, as the compiled call of a composable does. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** The trail sheet's body when the trail's details came back empty (SheetComposeContent kind 1); the first commit lacks it. */
fun EmptyState(changed: Int, composer: Composer) = composeIn(composer) {
    Text("Nothing to show", Modifier.fillMaxWidth().padding(24.dp), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
}

/** The trail sheet's body when loading the trail's details failed (SheetComposeContent kind 1); the first commit lacks it. */
fun ErrorState(changed: Int, composer: Composer) = composeIn(composer) {
    Text("Could not load", Modifier.fillMaxWidth().padding(24.dp), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
}
