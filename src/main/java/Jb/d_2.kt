/*
 * Draws a folder's details from a ListState in two forms: a lazily scrolled list for a
 * pull-to-refresh box through invoke, and a plain column through the static f. Both use the
 * private Header. Header draws nothing when the state has no scoped folder, and it shows a share
 * button only when it is given a click handler. The list form's button sets showDialog to true,
 * and the caller that owns that state opens the dialog.
 */
@file:Suppress("UNCHECKED_CAST")

package Jb

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.action.ListState
import screens.FolderRowKt

/**
 * The folder details content (compiled composable lambdas). Kind 6 is the pull-to-refresh box's
 * content (scope, composer, changed): the folder's title with a share button that opens the share
 * dialog ([showDialog]), then its entries, in a list scrolled by [listState]. [onAction] takes the
 * details actions.
 */
class d_2(
    val listState: LazyListState,
    val details: ListState,
    val onAction: Function1<*, *>,
    val showDialog: MutableState<Boolean>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Scope and changed are not read, and composer must be a Composer or the cast throws
     * ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The body is built as a composable lambda and then called in its (Composer, Int) form, so
        // it runs inside the caller's composer.
        val body: @Composable () -> Unit = {
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                // The header is the list's first item, so it scrolls away with the entries; its
                // share click only flips showDialog.
                item { Header(details) { showDialog.value = true } }
                // Entries get one row each, in the order details.entries holds them, and each
                // row's click does nothing.
                items(details.entries) { entry ->
                    FolderRowKt.FolderRow(entry, {}, Modifier, currentComposer, 0)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        // The Function3 contract needs a result, so Unit is returned in every case.
        return Unit
    }

    companion object {
        /** The folder's details in a sheet (details, onAction, composer, changed): title, then the entries. */
        @JvmStatic
        fun f(details: ListState, onAction: Function1<*, *>, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = {
                Column(Modifier.fillMaxWidth()) {
                    // Passing null for the share handler leaves out the share button in this form.
                    Header(details, null)
                    // Unlike the LazyColumn in invoke, every row here is composed at once, even
                    // rows that are off screen.
                    for (entry in details.entries) {
                        FolderRowKt.FolderRow(entry, {}, Modifier, currentComposer, 0)
                    }
                }
            }
            (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }

        @Composable
        private fun Header(details: ListState, onShare: (() -> Unit)?) {
            // When scoped or its folder is null, the header emits nothing while the entries still
            // show.
            val folder = details.scoped?.folder ?: return
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // The weight lets the title column take the width that is left after the share
                // button.
                Column(Modifier.weight(1f)) {
                    Text(folder.title, style = MaterialTheme.typography.titleLarge)
                    // An empty note adds no second line under the title.
                    if (folder.note.isNotEmpty()) Text(folder.note, style = MaterialTheme.typography.bodyMedium)
                }
                if (onShare != null) TextButton(onClick = onShare) { Text("Share") }
            }
        }
    }
}
