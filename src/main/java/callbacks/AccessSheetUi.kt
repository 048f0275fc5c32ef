package callbacks

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import app.list.FolderState
import app.list.Selected
import folder.entities.Folder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.member.IdleState
import app.sync.action.ListState
import com.cyralor.app.ui.folder.access.AccessActionHandler
import folder.entities.FolderRole
import folder.entities.MemberRole
import sharing.ShareType

/**
 * A folder's share sheet (compiled composable lambda: composer, changed): the list can be shared as
 * a link, and its owner can also invite members with a view or edit role. A choice is handed to
 * [onRequest] with [context]: kind 3 is the access screen's sheet ([state] an IdleState, a share
 * action), kind 4 the folder details' sheet ([state] the details ListState, a folder share action).
 * Kind 2 (the merged class's other body) is the lists screen's pull-to-refresh content (scope,
 * composer, changed): the user's lists ([state] a FolderState) in [listState]'s list; a tap selects
 * one ([onRequest] takes the lists actions).
 */
class AccessSheetUi(
    val state: Any?,
    val onRequest: Function1<*, *>,
    val context: Context?,
    val listState: LazyListState?,
    val kind: Int,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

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

    @Composable
    private fun Lists() {
        val lists = state as FolderState
        val select = onRequest as Function1<Any?, Any?>
        LazyColumn(Modifier.fillMaxSize(), state = listState!!) {
            items(lists.folders.sortedWith(lists.sorter.selector as Comparator<Folder>)) { folder ->
                Text(
                    folder.title,
                    Modifier.fillMaxWidth().clickable { select(Selected(setOf(folder))) }.padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }

    @Composable
    private fun Sheet() {
        val share = AccessActionHandler(onRequest as Function1<Any?, Any?>, context!!, if (kind == 3) 0 else 1)
        val permission = if (kind == 3) (state as IdleState).scoped.permission else (state as ListState).scoped?.permission
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Share list", style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { share(ShareType.Link) }) { Text("Share link") }
            if (permission == FolderRole.OWNER) {
                TextButton(onClick = { share(ShareType.Invite(MemberRole.VIEW)) }) { Text("Invite to view") }
                TextButton(onClick = { share(ShareType.Invite(MemberRole.EDIT)) }) { Text("Invite to edit") }
            }
        }
    }
}
