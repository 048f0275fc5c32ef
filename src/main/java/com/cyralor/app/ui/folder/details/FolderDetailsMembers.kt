package com.cyralor.app.ui.folder.details

import app.id.LegacyId
import app.lists.share.FolderScreenContent as FolderShare
import app.result.Err
import app.result.Ok
import app.sync.action.AddEntity
import app.sync.action.Idle
import app.sync.action.Share
import folder.entities.Folder
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.sync.action.Loading
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder
import mapping.ResultMapper
import members.GetMembers
import result.ActionResult
import viewmodel.ViewModelHost
import app.model.RepoBase
import app.navigation4.CallbackDispatcher
import app.usecase.RepoAction
import app.model.RepoQueryBase
import app.usecase.RepoQueryAction
import kotlinx.datetime.Instant
import kotlinx.coroutines.flow.Flow
import app.folder.nav.FolderAccessDestination
import app.navigation.NavigationHelper
import folders.ShareListState

/** The id of the folder, which the nav argument names. */
val PermissionScopedFolder.folderId get() = folder.id

/** The loaded folder of the idle details state, with the user's role on it. */
val Idle.folderWithSummary: PermissionScopedFolder get() = scoped

/** The loaded folder of the details state, under the top bar's name. */
val Idle.content: PermissionScopedFolder get() = scoped

/** Where the folder lies on the map: its bounds (null for a folder without located entries). */
val Folder.location: List<List<Double>>? get() = bounds

/** The members of the folder the user sees. */
operator fun GetMembers.invoke(folder: PermissionScopedFolder) = invoke(folder.folder)

/** The details state with the given parts replaced, under the view model's names. */
fun Loading.copy(
    folder: PermissionScopedFolder? = scoped,
    entries: List<FolderEntry> = this.entries,
    members: List<FolderMember> = this.members,
    comments: List<FolderComment> = this.comments,
    unreadCount: Int = unread,
    isLoading: Boolean = syncing,
): Loading = copy(scoped = folder, entries = entries, members = members, comments = comments, unread = unreadCount, syncing = isLoading)

/** The state the screen shows: idle (its actions run) once the folder is loaded, loading until then. */
fun Loading.loaded(): Any? =
    scoped?.let { folder -> Idle(folder, entries, members, comments, unread, syncing) } ?: this

/** Tells the user how an action went: the action's own message for the result, if it has one. */
suspend fun ViewModelHost.handleResult(action: Any?, result: ActionResult) {
    if (action is ResultMapper) {
        sendNotification(with(action) { result.toResult() })
    }
}

/**
 * Adds the searched trail or scout route to the folder (the first commit's
 * FolderDetailsLoadRoutesContinuation); a failure is returned with its exception.
 */
suspend fun FolderDetailsViewModel.addEntry(folder: Folder, action: AddEntity): ActionResult =
    try {
        Ok(FolderDetailsLoadRoutesContinuation(folder, action, this))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }

/** Shares the folder the way the action says (kind 0 of the share use case: context, folder, share type). */
suspend operator fun FolderShare.invoke(folder: Folder, action: Share): ActionResult =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        h(action.context, folder, action.type, continuation)
    } as ActionResult

/**
 * The share section's clicks: the empty-state link (variant 2) and the manage-share row (variant 3)
 * both open the folder's access screen, where members are invited and managed.
 */
class ShareClickAction(
    @JvmField val navigator: NavigationHelper,
    @JvmField val state: ShareListState,
    @JvmField val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        navigator.navigate(FolderAccessDestination.buildRoute(state.id)) {}
    }
}

/**
 * The comments of the folder, newest state as the store changes: the comments use case's invoke
 * (RepoAction), whose body is the bound reference's case 16 in CallbackDispatcher.
 */
@Suppress("UNCHECKED_CAST")
operator fun RepoBase.invoke(folder: PermissionScopedFolder): Flow<List<FolderComment>> =
    CallbackDispatcher(
        1, this, RepoAction::class.java, "invoke",
        "invoke(Lcom/cyralor/sync/folder/entities/Folder;)Lkotlinx/coroutines/flow/Flow;", 0, 16
    ).invoke(folder.folder) as Flow<List<FolderComment>>

/**
 * When the user last read the folder's comments: the read-at use case's invoke (RepoQueryAction),
 * whose body is the bound reference's case 17 in CallbackDispatcher.
 */
@Suppress("UNCHECKED_CAST")
operator fun RepoQueryBase.invoke(folder: PermissionScopedFolder): Flow<Instant> =
    CallbackDispatcher(
        1, this, RepoQueryAction::class.java, "invoke",
        "invoke(Lcom/cyralor/sync/folder/entities/Folder;)Lkotlinx/coroutines/flow/Flow;", 0, 17
    ).invoke(folder.folder) as Flow<Instant>

/** The same share with its parts given one by one (FolderDetailsSaveContinuation): context, folder, share type. */
suspend operator fun FolderShare.invoke(context: android.content.Context, folder: Folder, type: sharing.ShareType): ActionResult =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        h(context, folder, type, continuation)
    } as ActionResult
