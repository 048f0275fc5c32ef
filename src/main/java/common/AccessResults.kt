package common

import app.member.MemberAction
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import mapping.ResultMapper
import result.ActionResult

/** Tells the user how a member action went: the action's own message for the result. */
suspend fun FolderAccessViewModel.handleSyncResult(action: MemberAction, result: ActionResult) {
    if (action is ResultMapper) {
        sendNotification(with(action) { result.toResult() })
    }
}
