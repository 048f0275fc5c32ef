package callbacks

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.folder.nav.LocalFolderNavigator
import app.list.FolderState
import com.cyralor.app.ui.folder.FolderListBuilder
import com.cyralor.app.ui.folder.FolderType
import folder.entities.PermissionScopedFolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.member.IdleState
import app.sync.ListsScreenContent
import app.sync.StateUpdateLambda
import app.sync.action.ListState
import com.cyralor.app.ui.folder.access.AccessActionHandler
import folder.entities.FolderInvitation
import folder.entities.FolderRole
import folder.entities.MemberRole
import sharing.ShareType

/**
 * A folder's share sheet (compiled composable lambda: composer, changed): the list can be shared as
 * a link, and its owner can also invite a member: the invitation's address (StateUpdateLambda kind 0) and
 * its View or Edit role (ListsScreenContent kind 0) are kept in one state, and "Invite" hands them on as
 * a [ShareType.Invite]. A choice is handed to
 * [onRequest] with [context]: kind 3 is the access screen's sheet ([state] an IdleState, a share
 * action), kind 4 the folder details' sheet ([state] the details ListState, a folder share action).
 * Kind 2 (the merged class's other body) is the lists screen's pull-to-refresh content (scope,
 * composer, changed): the user's lists ([state] a FolderState) of the picked section, in the state's
 * sort order, in [listState]'s list (FolderListBuilder); [onRequest] takes the lists actions.
 */
class AccessSheetUi(
    val state: Any?,
    val onRequest: Function1<*, *>,
    val context: Context?,
    val listState: LazyListState?,
    val kind: Int,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {

    /** The kind's own arity, as the Compose runtime checks it before calling: kind 2 takes (scope, composer, changed). */
    override val arity: Int get() = if (kind == 2) 3 else 2

    constructor(state: Any?, onRequest: Function1<*, *>, context: Context, kind: Int) : this(state, onRequest, context, null, kind)

    constructor(state: Any?, listState: LazyListState, onRequest: Function1<*, *>, kind: Int) : this(state, onRequest, null, listState, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Sheet() }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Lists() }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }

    /** The lists of the picked section (My Lists: the user's own; Shared with you: the others), counted per section. */
    @Composable
    private fun Lists() {
        val lists = state as FolderState
        val section = remember { mutableStateOf<Any?>(FolderType.MY_LISTS) }
        val bySection = lists.folders.groupBy { if (it.permission == FolderRole.OWNER) FolderType.MY_LISTS else FolderType.SHARED }
        val shown = bySection[section.value].orEmpty().sortedWith(lists.sorter.selector as Comparator<PermissionScopedFolder>)
        val onSelect = onRequest as (Any?) -> Unit
        LazyColumn(
            Modifier.fillMaxSize(), state = listState!!,
            content = FolderListBuilder(shown, bySection, section, lists, onSelect, LocalFolderNavigator.current!!),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Sheet() {
        val share = AccessActionHandler(onRequest as Function1<Any?, Any?>, context!!, if (kind == 3) 0 else 1)
        val permission = if (kind == 3) (state as IdleState).scoped.permission else (state as ListState).scoped?.permission
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Share list", style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { share(ShareType.Link) }) { Text("Share link") }
            if (permission == FolderRole.OWNER) {
                val invitation = remember { mutableStateOf<Any?>(FolderInvitation("", MemberRole.VIEW)) }
                OutlinedTextField(
                    value = (invitation.value as FolderInvitation).email,
                    onValueChange = StateUpdateLambda(invitation, 0) as (String) -> Unit,
                    label = { Text("Email") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { ListsScreenContent(invitation, 0)(this) }
                TextButton(onClick = { share(ShareType.Invite(invitation.value as FolderInvitation)) }) { Text("Invite") }
            }
        }
    }
}
