/*
 * Draws one folder entry as a card and lets the caller act on it. EntryRow stacks a column of
 * icon, title and optional details under an overflow button. That button's local expanded flag
 * opens a small menu. The menu's note editor and Delete item build ChangeEvent values that reach
 * onAction only after the menu is closed. EntryActionRow wraps EntryRow so that any forwarded
 * event also sets a caller-owned visible state to false before passing it on.
 */
package app.entries

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import entities.DetailedItem
import entities.ExternalItem
import folder.entities.FolderEntry
import entities.FolderItem
import folder.entities.AccessType as ItemType
import entities.type
import entities.LinkedItem
import entities.PlaceholderItem
import entities.TypedItem

@Composable
fun EntryRow(
    entry: FolderEntry,
    onAction: ((ChangeEvent) -> Unit)?,
) {
    // Menu open flag, local to this row and kept across recompositions; it starts closed and is
    // changed only by the overflow button, the forward wrapper and the editor's cancel action.
    var expanded by remember { mutableStateOf(false) }
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EntryBackground)
                .padding(12.dp)
        ) {
            // Icon resource chosen by the kind of item
            val icon = when (val item = entry.item) {
                is TypedItem -> when (item.type) {
                    // A typed item whose type is null gets no icon, so no image is drawn.
                    null -> null
                    // Both access kinds share one drawable id; the scout type reuses the id given
                    // to LinkedItem below.
                    ItemType.ALL_ACCESS, ItemType.LIMITED -> 2131230854
                    ItemType.SCOUT -> 2131231349
                    ItemType.PREVIEW -> 2131231216
                }
                is LinkedItem -> 2131231349
                is FolderItem, is PlaceholderItem, is ExternalItem -> null
                else -> null
            }
            if (icon != null) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
            }
            // The Column fills the Box, so this weighted spacer takes all free height and pushes
            // the title and details to the bottom edge of the card.
            Spacer(Modifier.weight(1f))
            val item = entry.item
            // Limited to one line with an ellipsis, so a long title cannot make the row taller.
            Text(
                text = item.title(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.size(4.dp))
            // Only DetailedItem adds extra details; every other item ends with the 4dp gap.
            if (item is DetailedItem) {
                EntryDetails(item)
            }
        }
        // Without a callback the row is read-only: no button and no menu are drawn, and expanded
        // stays false.
        if (onAction != null) {
            // Drawn after the Column inside the Box, so it sits over the card's top-right corner
            // on a 30% black container.
            IconButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp),
                onClick = {
                    expanded = !expanded
                },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Black.copy(alpha = 0.3f)
                )
            ) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null
                )
            }
            // The overflow's menu: the note's editor (EntryTextField) and Delete; each hides the menu
            // before it forwards its change, as EntryActionRow does.
            val forward = { event: ChangeEvent ->
                expanded = false
                onAction(event)
            }
            // The 48dp top padding starts the menu below the overflow button it opens from.
            if (expanded) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 48.dp)
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    // EntryTextField returns a composable that takes the cancel action; here
                    // cancelling only closes the menu and sends no event.
                    EntryTextField(entry, forward)({ expanded = false })
                    DropdownMenuItem(text = { Text("Delete") }, onClick = { forward(DeleteEntry(entry)) })
                }
            }
        }
    }
}

@Composable
fun EntryActionRow(
    entry: FolderEntry,
    onAction: (ChangeEvent) -> Unit,
    visible: MutableState<Boolean>,
) {
    // Remembered per onAction, so the wrapper is rebuilt only when that callback changes; visible
    // is cleared before the event is passed on.
    val handleAction = remember(onAction) {
        { event: ChangeEvent ->
            visible.value = false
            onAction(event)
        }
    }
    EntryRow(entry, handleAction)
}
