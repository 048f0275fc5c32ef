@file:Suppress("UNCHECKED_CAST")

package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import folder.entities.FolderMember
import folder.entities.FolderRole
import folder.entities.MemberRole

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
                if (access == FolderRole.OWNER) {
                    TextButton(onClick = { onFirst.invoke() }) { Text("Accept") }
                    TextButton(onClick = { onSecond.invoke() }) { Text("Decline") }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A member: its role, which the owner can change (onRole) or remove the member with (onRemove). */
    @JvmStatic
    fun MemberRoleRow(
        scope: LazyItemScope, member: FolderMember, access: FolderRole,
        onRole: Function1<*, *>, onRemove: Function0<*>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            MemberLine(member) {
                if (access == FolderRole.OWNER) {
                    var open by remember { mutableStateOf(false) }
                    TextButton(onClick = { open = true }) { Text(member.role.name.lowercase()) }
                    DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                        for (role in listOf(MemberRole.VIEW, MemberRole.EDIT)) {
                            DropdownMenuItem(text = { Text(role.name.lowercase()) }, onClick = {
                                open = false
                                (onRole as Function1<Any?, Any?>).invoke(role)
                            })
                        }
                        DropdownMenuItem(text = { Text("Remove") }, onClick = {
                            open = false
                            onRemove.invoke()
                        })
                    }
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
        Column(Modifier.weight(1f)) {
            Text(member.user?.name ?: member.email ?: "")
            val email = member.email
            if (member.user != null && email != null) Text(email)
        }
        Row(verticalAlignment = Alignment.CenterVertically) { actions() }
    }
}
