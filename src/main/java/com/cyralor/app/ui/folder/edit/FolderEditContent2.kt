/*
 * Lays out the folder edit body as a padded lazy list of form rows built by folderEditItems. While
 * the save status is Saving, it stacks a translucent overlay with a spinner on top. Because the
 * list and overlay share one Box, the overlay covers the list instead of pushing it aside.
 */
package com.cyralor.app.ui.folder.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import folder.entities.Folder
import folder.entities.RouteSource
import folderedit.SaveStatus
import folderedit.Saving
import forms.FolderFormState

@Composable
internal fun FolderEditContent2(
    inner: PaddingValues,
    listState: LazyListState,
    routeSource: RouteSource,
    folderState: MutableState<*>,
    folder: Folder,
    colors: State<*>,
    formState: FolderFormState,
    onSave: (Folder) -> Unit,
    editor: SaveStatus,
    folderEditor: MutableState<*>,
) {
    // Putting the inner padding on the Box, not the list, offsets the list and the overlay
    // together.
    Box(modifier = Modifier.padding(inner)) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(16.dp),
        ) {
            // Every row comes from folderEditItems. This function only forwards the state holders,
            // form state and onSave callback to it.
            folderEditItems(routeSource, folder, folderState, folderEditor, colors, formState, onSave)
        }

        // Dim the content and show progress while changes are being saved
        if (editor is Saving) {
            // The overlay is declared after the list so it draws on top, and the 0.7-alpha surface
            // leaves the list faintly visible.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
                Text(text = "Saving changes...")
            }
        }
    }
}
