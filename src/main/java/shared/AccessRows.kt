/*
 * Draws the folder access list's member rows, both laid out by the private MemberLine: the
 * member's name over its email on the left and the row's actions on the right. Buttons appear only
 * when the viewer's role is OWNER. Otherwise MemberRow shows no actions and MemberRoleRow shows
 * the role as plain text. Each public function builds a composable body and runs it through the
 * compiled (Composer, Int) cast with the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import folder.entities.FolderMember
import folder.entities.FolderRole
import app.links.ComposableLambdaAdapter
import app.util2.ComposeAndIoHelpers
import app.util2.ModalSheet
import com.cyralor.app.ui.folder.access.ActionButtonContent2

/** The folder access list's member rows. */
object AccessRows {
    /** A join request: the member with accept (onFirst) and decline (onSecond) buttons for the owner. */
    @JvmStatic
    fun MemberRow(
        scope: LazyItemScope, member: FolderMember, access: FolderRole,
        onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            MemberLine(member) {
                // Non-owners get the member line with an empty action slot.
                if (access == FolderRole.OWNER) {
                    TextButton(onClick = { onFirst.invoke() }) { Text("Accept") }
                    TextButton(onClick = { onSecond.invoke() }) { Text("Decline") }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A member: its role; the owner's tap on it opens the member role sheet (ComposableLambdaAdapter kind 3,
     * handing the picked role to onRole), and "Remove from List" (ActionButtonContent2) removes the member (onRemove).
     */
    @JvmStatic
    fun MemberRoleRow(
        scope: LazyItemScope, member: FolderMember, access: FolderRole,
        onRole: Function1<*, *>, onRemove: Function0<*>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            MemberLine(member) {
                if (access == FolderRole.OWNER) {
                    // Remembered so the open flag survives recomposition; the role button sets it,
                    // and the same state object goes to both the adapter and ModalSheet.
                    val open = remember { mutableStateOf<Any?>(false) }
                    TextButton(onClick = { open.value = true }) { Text(member.role.name.lowercase()) }
                    TextButton(onClick = { onRemove.invoke() }) { ActionButtonContent2.REMOVE.Content() }
                    // Not remembered, so a new kind 3 adapter is built from the member, onRole and
                    // the open flag on every recomposition.
                    val sheet = ComposableLambdaAdapter(member, onRole, {}, open, 3)
                    val sheetContent: @Composable () -> Unit = { sheet() }
                    // Composed on every owner recomposition whether or not open is true;
                    // ModalSheet receives the state itself.
                    ComposeAndIoHelpers.ModalSheet(open, false, sheetContent, currentComposer, 0, 2)
                } else {
                    Text(member.role.name.lowercase())
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun MemberLine(member: FolderMember, actions: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text the width left after the actions, so long names do not push the
        // buttons off the row.
        Column(Modifier.weight(1f)) {
            // Falls back from the user's name to the email, then to an empty string.
            Text(member.user?.name ?: member.email ?: "")
            val email = member.email
            // The local copy of email lets the null check smart-cast; the second line appears only
            // when a user is attached and an email exists.
            if (member.user != null && email != null) Text(email)
        }
        Row(verticalAlignment = Alignment.CenterVertically) { actions() }
    }
}
