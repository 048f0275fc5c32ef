@file:Suppress("UNCHECKED_CAST")

package app.location

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.SheetState
import folder.entities.FolderComment
import folder.entities.FolderMember
import folder.entities.MemberRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bodies of HomeScreenContent's sheets (it names this ComposableLambdaAdapter), as the compiled
 * composable lambda (composer, changed) that rememberComposableLambda wraps. The four captures mean
 * what [id] says: 1 a list to pick from, 3 a member's role, 4 a comment's actions, 5 a confirmation.
 */
class HomeSheetContent(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val id: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Closes a sheet shown while [state] holds true (or a value): back to false (or none). */
    private fun close(state: Any?) {
        val shown = state as MutableState<Any?>? ?: return
        shown.value = if (shown.value is Boolean) false else null
    }

    @Composable
    private fun Content() {
        when (id) {
            1 -> {
                // A pick runs the item action with the item and its position, then hides the sheet.
                val items = captured1 as List<Any?>? ?: emptyList()
                val onItemAction = captured2 as ((Any?, Any?) -> Any?)?
                val scope = captured3 as CoroutineScope?
                val sheetState = captured4 as SheetState
                Column {
                    items.forEachIndexed { index, item ->
                        TextButton(onClick = {
                            onItemAction?.invoke(item, index)
                            scope?.launch { sheetState.collapse(true, androidx.compose.animation.core.tween()) }
                        }) { Text(item.toString()) }
                    }
                }
            }
            3 -> {
                // The member's role: each role is offered; a pick goes to onSelect and closes.
                val member = captured1 as FolderMember?
                val onSelect = captured2 as ((Any?) -> Any?)?
                val onDismiss = captured3 as (() -> Any?)?
                val state = captured4
                Column(Modifier.padding(16.dp)) {
                    Text(member?.user?.toString() ?: member?.email ?: "")
                    for (role in MemberRole.entries) {
                        TextButton(onClick = { onSelect?.invoke(role); close(state) }) {
                            Text(if (role == member?.role) "${role.name} ✓" else role.name)
                        }
                    }
                    TextButton(onClick = { onDismiss?.invoke(); close(state) }) { Text("Cancel") }
                }
            }
            4 -> {
                // A comment's actions: edit hands the comment to onSubmit, delete runs onDismiss.
                val onSubmit = captured1 as ((Any?) -> Any?)?
                val onDismiss = captured2 as (() -> Any?)?
                val comment = captured3 as FolderComment?
                val state = captured4
                Column(Modifier.padding(16.dp)) {
                    Text(comment?.body ?: "")
                    if (onSubmit != null) {
                        TextButton(onClick = { onSubmit.invoke(comment); close(state) }) { Text("Edit") }
                    }
                    if (onDismiss != null) {
                        TextButton(onClick = { onDismiss.invoke(); close(state) }) { Text("Delete") }
                    }
                }
            }
            else -> {
                // A confirmation: the title, the message, Cancel and Confirm; Confirm runs the action.
                val title = captured1 as String?
                val message = captured2 as String?
                val action = captured3 as ((Any?) -> Any?)?
                val state = captured4
                Column(Modifier.padding(16.dp)) {
                    Text(title ?: "")
                    Text(message ?: "")
                    Row {
                        TextButton(onClick = { close(state) }) { Text("Cancel") }
                        TextButton(onClick = { action?.invoke(Unit); close(state) }) { Text("Confirm") }
                    }
                }
            }
        }
    }
}
