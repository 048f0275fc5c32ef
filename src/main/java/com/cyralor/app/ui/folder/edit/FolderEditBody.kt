@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.edit.EditAction
import app.serial.DetailItem
import app.serial.ReorderFolderSheet
import app.ui.content.ScreenEffectHandler
import app.ui2.ContentHolder
import editing.FolderEditState
import folder.entities.CreateListRequest
import folder.entities.Folder
import folder.entities.FolderEntry
import app.util2.show
import kotlinx.coroutines.launch

/**
 * The edit screen's body under its top bar (AppHelpers.ActionsPanel's scaffold content): the first commit's
 * items by the user's role (ScreenEffectHandler kind 1: the owner's title and overview fields over the draft
 * and share section, an editor's "Manage list items", the owner's "Save changes" or "Delete list", a member's
 * "Leave list", each confirmed through [pending]), the entries (each with its delete and drag icons,
 * AppHelpers.DetailItem), then Reorder, Delete List and Done; "Saving changes..." over the list while a save runs ([saving]).
 * Done saves the changed fields (EditAction.Single) and the kept entries in their order (EditAction.Pages);
 * Reorder opens AppHelpers.ReorderFolderSheet over the entries; Delete List asks first ([dialog]).
 */
class FolderEditBody(
    @JvmField val saving: Boolean,
    @JvmField val draft: MutableState<Any?>,
    @JvmField val folder: Folder,
    @JvmField val changed: State<Any?>,
    @JvmField val pending: ContentHolder,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val state: FolderEditState,
    @JvmField val dialog: MutableState<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, flags: Int) {
        val body: @Composable () -> Unit = { Content(padding) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The folder as edited in [request]: its title, overview and visibility. */
    private fun saved(request: CreateListRequest): EditAction =
        EditAction.Single(folder.copy(title = request.title, note = request.note.orEmpty(), `public` = request.isPublic ?: folder.`public`))

    @Composable
    private fun Content(padding: PaddingValues) {
        val request = draft.value as CreateListRequest
        val shown = state.entries
        val entries = remember(shown) { mutableStateListOf<FolderEntry>().apply { addAll(shown) } }
        val sheetState = G4.v()
        val scope = rememberCoroutineScope()
        // "Manage list items" (an editor's) opens the entries' sheet, as Reorder does.
        val manage = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(manage.value) {
            if (manage.value == true) {
                manage.value = false
                sheetState.show(true)
            }
        }
        // The role items' actions: "Save changes" hands on the draft, saved as the folder edited.
        val onEdit: (Any) -> Any? = remember(onAction, folder) {
            { action -> onAction(if (action is CreateListRequest) saved(action) else action) }
        }
        val roleItems = ScreenEffectHandler(state.details().scoped.permission, folder, draft, manage, changed, pending, onEdit)
        Box(Modifier.padding(padding).fillMaxSize()) {
            LazyColumn(contentPadding = PaddingValues(16.dp)) {
                // The first commit's items by the user's role on the list (ScreenEffectHandler kind 1).
                roleItems(this)
                items(entries, key = { it.id.toString() }) { entry ->
                    DetailItem(entry, { entries.remove(entry) }, Modifier, currentComposer, 0)
                }
                item(content = FolderEditItemContent.SPACER_16_C)
                item {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { scope.launch { sheetState.show(true) } }) { Text("Reorder") }
                        TextButton(onClick = { dialog.value = true }) { Text("Delete List") }
                        TextButton(
                            onClick = {
                                if (changed.value == true) {
                                    onAction(saved(request))
                                }
                                if (entries.toList() != shown) onAction(EditAction.Pages(entries.toList()))
                            },
                            enabled = !saving,
                            content = FolderEditItemContent.DONE_BUTTON,
                        )
                    }
                }
                item(content = FolderEditItemContent.SPACER_32)
            }
            // Dim the content and show progress while changes are being saved
            if (saving) {
                Column(
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                    Text(text = "Saving changes...")
                }
            }
        }
        ReorderFolderSheet(sheetState, entries, { reordered ->
            entries.clear()
            entries.addAll(reordered as List<FolderEntry>)
        }, currentComposer, 0)
    }
}
