package app.lambda

import app.trail.Comment
import app.trail.TrailCommentsDetails
import app.trail.User
import folder.entities.PermissionScopedFolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import remote.TrailRemoteSource

// The compiled getter names CompositeFunction1 id 6 reads when it promotes a pending comments state
// (folderId, user, comments). A pending state whose folder or user is still unknown fails here, as
// the non-null constructor parameters of the loaded states would.
fun TrailCommentsDetails.a(): PermissionScopedFolder = folderId!!

fun TrailCommentsDetails.h(): User = user!!

fun TrailCommentsDetails.e(): List<Comment> = comments

/** Id 8: fetches the app's announcements from the backend, suspending through [continuation]. */
fun TrailRemoteSource.b(continuation: Continuation<Any?>): Any? =
    suspend { api.getAnnouncements() }.startCoroutineUninterceptedOrReturn(continuation)
