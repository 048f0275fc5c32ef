@file:Suppress("UNCHECKED_CAST")

package app.entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import folder.entities.FolderEntry

/**
 * A folder entry's row in compiled call form: EntryRow, clickable as a whole. The first commit calls it
 * (FaqItemContent; ComposeActionLambda as EntryViewsKt.clickableEntry) but lacks it.
 */
object EntryViews {
    @JvmStatic
    fun entryCard(
        entry: FolderEntry, modifier: Modifier?, onAction: ((ChangeEvent) -> Unit)?, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box((modifier ?: Modifier).clickable(onClick = onClick)) { EntryRow(entry, onAction) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
