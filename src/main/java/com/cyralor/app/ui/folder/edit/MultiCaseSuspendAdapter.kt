/*
 * Converts each value from one upstream flow into the form a downstream collector expects, using a
 * case number fixed at construction. Each emit casts the raw value to the type its case expects,
 * then wraps, unwraps or tests it and passes the outcome to the delegate; a value of another type
 * makes the cast throw. The collect entry runs the same emit under a frame continuation chosen by
 * the case. Re-entering collect through such a frame whose counter has gone negative returns the
 * frame's stored result instead of emitting again. The suppression lets the file use Kotlin and
 * DataStore members that are internal to their libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyralor.app.ui.folder.edit

import android.location.Location
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import com.cyralor.app.ui.faq.FaqMutationLambda
import com.cyralor.app.ui.folder.FolderMutation
import com.cyralor.app.ui.folder.FolderSelectionMutation
import com.cyralor.app.ui.folder.access.MutationDispatcher
import com.cyralor.app.ui.folder.comments.MutationTransform
import com.cyralor.app.ui.home.MutationMapper
import com.cyralor.app.ui.profile.ProfileMutation
import app.model2.SubscriptionResponse
import app.util5.isActive
import folder.entities.PermissionScopedFolder
import flows.MappedFlow
import items.GroupItem
import items.ItemGroup
import kotlinx.coroutines.flow.FlowCollector
import outcome.getValue
import app.result.Err
import app.result.Ok
import result.Status
import app.trail.User
import com.cyralor.app.ui.profile.FolderEditContinuation
import com.cyralor.app.ui.profile.ProfileLoadContinuation
import com.cyralor.app.ui.profile.ProfileRefreshContinuation
import com.cyralor.app.ui.profile.ProfileSaveContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.cyralor.app.ui.subscription.FolderEditContinuation as SubscriptionFrame

/**
 * Converts each upstream value according to [caseIndex] and forwards the result to [delegate].
 */
class MultiCaseSuspendAdapter(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    // The source flow is only passed along by callers; it is not used here.
    constructor(delegate: FlowCollector<Any?>, source: Any?, caseIndex: Int) : this(delegate, caseIndex)

    /**
     * Every value on one adapter goes through the same branch, and each branch emits at most once;
     * case 4 may emit nothing.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val value = value as PermissionScopedFolder
                delegate.emit(MutationDispatcher(value, 3))
            }

            1 -> {
                val value = value as List<*>
                delegate.emit(FaqMutationLambda(7, value))
            }

            2 -> {
                val value = value as Boolean
                delegate.emit(FolderMutation(3, value))
            }

            3 -> {
                val value = value as Function1<*, *>
                delegate.emit(MutationMapper(0, value))
            }

            4 -> {
                val value = value as Status<*>
                val result = value.getValue()
                // Only values that are present are forwarded.
                if (result != null) {
                    delegate.emit(result)
                }
            }

            5 -> {
                val value = value as User
                delegate.emit(MutationTransform(value, 1))
            }

            6 -> {
                val value = value as SubscriptionResponse
                delegate.emit(ProfileMutation(value, 0))
            }

            7 -> {
                val value = value as Boolean
                delegate.emit(FolderMutation(4, value))
            }

            8 -> {
                val value = value as Set<*>
                delegate.emit(FolderSelectionMutation(value, 1))
            }

            9 -> {
                val value = value as Function1<*, *>
                delegate.emit(MutationMapper(1, value))
            }

            10 -> {
                val value = value as SubscriptionResponse
                delegate.emit(ProfileMutation(value, 1))
            }

            11 -> {
                val value = value as Location?
                val result = if (value == null) {
                    // A null location becomes an Err carrying a SecurityException, so downstream
                    // sees a failure value rather than a null; a non-null one is wrapped in Ok.
                    val e = SecurityException("No location available")
                    Err(e)
                } else {
                    Ok(value)
                }
                delegate.emit(result)
            }

            12 -> {
                val value = value as Status<*>
                // Unlike case 4, the unwrapped value is forwarded even when it is null.
                delegate.emit(value.getValue())
            }

            13 -> {
                val value = value as ItemGroup
                // Keeps only the GroupItem entries, in their original order; a group with none
                // still emits an empty list.
                delegate.emit(value.items.filterIsInstance<GroupItem>())
            }

            14 -> {
                // Null counts as inactive: a null response emits false, and isActive is only
                // called on a non-null one.
                val value = value as SubscriptionResponse?
                delegate.emit(value != null && value.isActive())
            }

            else -> {
                val value = value as androidx.datastore.core.State<*>
                // A ReadException state rethrows its stored exception to the collector, and a Data
                // state is unwrapped to its value; any other state, such as UnInitialized or
                // Final, makes error() throw IllegalStateException.
                val data = when (value) {
                    is ReadException<*> -> throw value.readException
                    is Data<*> -> value.value
                    else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(data)
            }
        }
    }
    /**
     * [emit] in its compiled form, the entry its decompiled resume frames re-enter: a call starts [emit]
     * under the case's frame (cases 5-8, the profile's user, subscription, Gaia link and saving
     * sections: ProfileLoad/Refresh/Save- and FolderEditContinuation; case 10, the paywall's
     * subscription: ui/subscription's FolderEditContinuation), and a frame that comes back (its sign
     * bit set) after the delegate took the value ends the call.
     */
    fun collect(value: Any?, continuation: Continuation<Any?>): Any? {
        // A frame of one of these types whose state or label is negative is being re-entered after
        // emit has run, so its stored result is taken; the adapter itself serves as the marker for
        // a fresh call.
        val resumed: Any? = when (continuation) {
            is ProfileLoadContinuation -> if (continuation.state < 0) continuation.result else this
            is ProfileRefreshContinuation -> if (continuation.state < 0) continuation.result else this
            is ProfileSaveContinuation -> if (continuation.state < 0) continuation.result else this
            is FolderEditContinuation -> if (continuation.label < 0) continuation.result else this
            is SubscriptionFrame -> if (continuation.label < 0) continuation.result else this
            else -> this
        }
        // Compares by identity against the marker; a re-entered call that ended without failure
        // returns Unit, and a failed one rethrows the stored exception.
        if (resumed !== this) {
            if (resumed is Result.Failure) throw resumed.exception
            return Unit
        }
        // Cases 5, 6, 7, 8 and 10 get a new frame that wraps the caller's continuation; every
        // other case runs directly on the caller's continuation.
        val frame: Continuation<Any?> = when (caseIndex) {
            5 -> ProfileLoadContinuation(this, continuation)
            6 -> ProfileRefreshContinuation(this, continuation)
            7 -> FolderEditContinuation(this, continuation)
            8 -> ProfileSaveContinuation(this, continuation)
            10 -> SubscriptionFrame(this, continuation)
            else -> continuation
        }
        // Runs emit on the current thread without going through a dispatcher; the call returns the
        // suspension marker if the delegate suspends, otherwise the value emit produced.
        return suspend { emit(value) }.startCoroutineUninterceptedOrReturn(frame)
    }
}
