/*
 * Wraps several unrelated callbacks in one Function1 and OkHttp Callback, chosen by the integer
 * kind fixed at construction. invoke branches on kind and casts target and payload to the types
 * that branch needs. The branches build a search flow, forward member or comment updates, cancel a
 * Call, register an Observer, or walk a chain of touch interceptors. As an OkHttp Callback, the
 * instance resumes the CancellableContinuation stored in payload.
 */
package app.action2

import android.view.MotionEvent
import androidx.lifecycle.G_2
import app.billing.TrailRepository
import app.callback.MultiLambda
import app.comment.UpdateCommentText
import app.gesture.TouchInterceptor
import androidx.lifecycle.Observer
import app.member.UpdateMemberRole
import app.offline3.ConnectionState
import app.offline3.NetworkMonitor
import app.search.Search
import app.steps.SearchStep
import app.touchhost.TouchHost
import app.touchresult.Consumed
import app.touchresult.NotConsumed
import folder.entities.FolderComment
import folder.entities.FolderMember
import folder.entities.MemberRole
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.flow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Callback shared by several call sites; [kind] selects what [invoke] does.
 */
@Suppress("UNCHECKED_CAST")
class ActionCallback : Function1<Any?, Any?>, Callback {
    /**
     * Values 0 to 4 each pick their own branch in invoke, and every other value falls through to
     * touch dispatch.
     */
    private final val kind: Int
    /**
     * Its meaning depends on kind: a NetworkMonitor, FolderMember, FolderComment, Observer,
     * interceptor Iterator or continuation.
     */
    private final val payload: Any?
    private final val target: Any?

    constructor(
        repo: TrailRepository,
        observer: NetworkMonitor
    ) : this(0, repo, observer) {
    }

    /**
     * Nothing is checked here, so a wrong target or payload type only surfaces as a
     * ClassCastException when invoke or a Callback method runs.
     */
    public constructor(
        kind: Int,
        target: Any?,
        payload: Any?
    ) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val action = input as Search
                // The flow is cold, so every collection re-reads the connection state and repeats
                // the search. It always emits SearchStep(query, 1) first. For "ab" it then emits
                // SearchStep("ab", 2) and stops, and for longer queries it emits the search
                // result.
                return flow<Any> {
                    val query = action.query
                    emit(SearchStep(query, 1))
                    // Queries shorter than three characters end without a lookup.
                    if (query.length < 3) {
                        emit(SearchStep(query, 2))
                        return@flow
                    }
                    val repo = target as TrailRepository
                    // Any state other than CONNECTED, read at collection time, counts as offline.
                    val offline = (payload as NetworkMonitor).connectionState.value != ConnectionState.CONNECTED
                    val result = repo.searchTrails(query, offline)
                    emit(MultiLambda(12, query, result))
                }
            }
            1 -> {
                val role = input as MemberRole
                // Builds the update from the member in payload and the chosen role, hands it to
                // the target function, and yields Unit.
                val update = UpdateMemberRole(payload as FolderMember, role)
                (target as Function1<Any?, Any?>).invoke(update)
                return Unit
            }
            2 -> {
                val text = input as String
                val update = UpdateCommentText(payload as FolderComment, text)
                (target as Function1<Any?, Any?>).invoke(update)
                return Unit
            }
            3 -> {
                // Anything thrown by cancel is swallowed, so this branch always returns Unit.
                try {
                    (target as Call).cancel()
                } catch (e: Throwable) {
                }

                return Unit
            }
            4 -> {
                (target as G_2).j(payload as Observer<*>)
                return Unit
            }
            else -> {
                // Each interceptor gets this same callback, so it can continue the chain by
                // invoking it again. Because the shared iterator only moves forward, each
                // interceptor runs at most once per instance.
                val interceptedEvent = input as MotionEvent
                // Hands the event to the next interceptor, or to the host view once none are left.
                val interceptors = payload as Iterator<*>
                return if (interceptors.hasNext()) {
                    (interceptors.next() as TouchInterceptor).intercept(interceptedEvent, this)
                } else if ((target as TouchHost).view.dispatchTouchEvent(interceptedEvent)) {
                    Consumed
                } else {
                    NotConsumed
                }
            }
        }
    }

    /**
     * Failures of canceled calls are ignored, so a cancellation never resumes the continuation
     * with an error.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            (payload as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * Every delivered response, whatever its status code, resumes the continuation as a success.
     */
    override fun onResponse(call: Call, response: Response) {
        (payload as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}
