package com.cyralor.app.ui.faq

import app.list.FolderState
import app.member.MemberState
import app.sync.action.Loading
import app.ui.state.LoadStateSuccess
import com.cyralor.app.ui.folder.edit.FolderEditViewModel.Snapshot
import commentsstate.CommentsState
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder
import help.HelpState
import load.Loaded
import mutations.update

// The states' copies under the names FaqMutationLambda's cases give their lists.

/** The help centre's categories, loaded (case 0). */
fun HelpState.copy(array: Loaded): HelpState = copy(categories = LoadStateSuccess(array.value))

/** The user's lists (case 1). */
@Suppress("UNCHECKED_CAST")
fun FolderState.copy(folderList: List<Any?>): FolderState = copy(folders = folderList as List<PermissionScopedFolder>)

/** The list's members on the access screen (case 2). */
@Suppress("UNCHECKED_CAST")
fun MemberState.copy(userInfo: List<Any?>): MemberState = update(members = userInfo as List<FolderMember>)

/** The list's comments (case 3). */
@Suppress("UNCHECKED_CAST")
fun CommentsState.copy(comments: List<Any?>): CommentsState = copy(comments = comments as List<FolderComment>)

/** The list details' entries (case 4), members (case 5) or comments (case 6). */
@Suppress("UNCHECKED_CAST")
fun Loading.copy(
    infrastructure: List<Any?>? = null,
    friends: List<Any?>? = null,
    longitude: List<Any?>? = null,
): Loading = copy(
    entries = (infrastructure ?: entries) as List<FolderEntry>,
    members = (friends ?: members) as List<FolderMember>,
    comments = (longitude ?: comments) as List<FolderComment>,
)

/** The edit screen's entries (any other case). */
@Suppress("UNCHECKED_CAST")
fun Snapshot.copy(entries: List<Any?>): Snapshot = copy(entries = entries as List<FolderEntry>)
