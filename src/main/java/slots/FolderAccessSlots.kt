package slots

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import state.FolderAccessContent

/** The access screen's slot actions: StateAction's kinds 6-8 open its share sheet (the Boolean state). */
typealias StateAction = app.ui.content.StateAction

/** The access screen's top bar title: the list's title. */
@Composable
fun FolderAccessTitle(state: FolderAccessContent) {
    Text(state.scoped.folder.title)
}
