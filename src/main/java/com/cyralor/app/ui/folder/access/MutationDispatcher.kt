/*
 * Wraps one PermissionScopedFolder in a one-argument function whose behaviour is fixed by kind
 * when it is built; invoke casts the untyped argument to the scope type that kind expects and
 * passes it, along with the folder, to a copy or update helper.
 */
package com.cyralor.app.ui.folder.access

import common.AppUtils as CommonAppUtils
import common.ListUtils
import folder.entities.PermissionScopedFolder
import com.cyralor.app.ui.folder.edit.FolderEditViewModel.Snapshot as ListScope
import app.member.MemberState as MemberScope
import commentsstate.CommentsState as ModelScope
import app.sync.action.Loading as SyncActionScope
import app.trail.RouteHelpers
import util.AppUtils

class MutationDispatcher(
    private val folderWithCounts: PermissionScopedFolder,
    private val kind: Int,
) : Function1<Any, Any> {
    /**
     * Kinds 0, 1 and 2 each select a helper, and any other value falls through to the list case,
     * so an argument of the wrong type throws a cast exception.
     */
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> AppUtils.copyWithMembers(arg as MemberScope, folderWithCounts, null, 0, 6)
        1 -> CommonAppUtils.copyWithComments(arg as ModelScope, folderWithCounts, null, null, false, 14)
        2 -> RouteHelpers.updateRoute(arg as SyncActionScope, folderWithCounts, null, null, null, 0, false, 62)
        else -> {
            val scope = arg as ListScope
            val list = scope.items()
            ListUtils.withFolder(scope, folderWithCounts, list)
        }
    }
}
