@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.SheetState
import app.sync.action.Idle
import app.ui.common.Analytics
import folder.entities.MemberRole
import folder.entities.PermissionScopedFolder
import sharing.ShareType

/** The folder an idle details state is scoped to (its [Idle.scoped]). */
internal val Idle.scope: PermissionScopedFolder get() = scoped

/**
 * The share sheet of [folder]: "Share link" hands [ShareType.Link] to [onShare], and one row per
 * invitable role hands a [ShareType.Invite] with that role.
 */
internal fun Analytics.render(sheet: SheetState, folder: PermissionScopedFolder, onShare: Function1<*, *>, composer: Composer, changed: Int) {
    val share = onShare as (Any?) -> Any?
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Text("Share ${folder.folder.title}", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            Text("Share link", Modifier.fillMaxWidth().clickable { share(ShareType.Link) }.padding(16.dp))
            Text("Invite as viewer", Modifier.fillMaxWidth().clickable { share(ShareType.Invite(MemberRole.VIEW)) }.padding(16.dp))
            Text("Invite as editor", Modifier.fillMaxWidth().clickable { share(ShareType.Invite(MemberRole.EDIT)) }.padding(16.dp))
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
