/*
 * Runs one of many collection behaviours over an upstream `delegate`, chosen by the integer `kind`
 * and fed by a per-kind `captured` object. `invoke` switches on `kind`. Kind 0 hands a failure to
 * a captured logger, kind 1 retries under a captured policy, and kind 3 ends quietly on its own
 * abort. Most other kinds wrap the downstream collector in an adapter built from `captured` and a
 * fixed case number, then let `delegate` emit into that adapter. Because `delegate` may itself be
 * a `SuspendBody`, behaviours can be stacked into chains.
 */
package app.suspend

import app.ui.content.CollectorDispatch
import app.ui.flow.Flow
import app.ui.flow.SwitchingCollector
import app.ui.compose.CollectorWrapper
import app.flow2.FlowAbortException
import app.callback.ActionLambda
import app.data.db.ReviewDao
import app.core.Coroutines
import app.util5.RetryPolicy
import app.plugin.LoggingPlugin
import app.ui.action.ActionState
import app.config.ConfigHolder
import com.cyralor.app.ui.faq.FaqViewModel
import com.cyralor.app.ui.folder.FolderListViewModel
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import com.cyralor.app.ui.folder.comments.CommentsViewModel
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel
import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter
import com.cyralor.app.ui.folder.edit.FolderEditViewModel
import com.cyralor.app.ui.home.HomeViewModel
import com.cyralor.app.ui.profile.ProfileViewModel
import com.cyralor.app.ui.search.SearchViewModel
import com.cyralor.app.ui.subscription.SubscriptionViewModel
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.F_2

/**
 * `kind` fixes what type `captured` must be, but the cast only happens inside `invoke`. A
 * mismatched pair builds without error and then fails with `ClassCastException` only when the flow
 * is collected.
 */
class SuspendBody(val delegate: SuspendAction, val captured: Any, val kind: Int) : SuspendAction {

    /**
     * Returns once `delegate` finishes emitting. Failures from `delegate` propagate unchanged,
     * except in kinds 0, 1 and 3 below.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // `collectCatching` returns the failure that ended collection rather than throwing
                // it. A non-null result goes to the captured `LoggingPlugin` together with the
                // collector, instead of being thrown from here.
                val err = IntersectionLanes.collectCatching(delegate, collector)
                if (err != null) (captured as LoggingPlugin).invoke(collector, err)
            }

            1 -> {
                // Re-collect after each failure for as long as the policy allows, counting attempts
                var attempt = 0L
                var err = IntersectionLanes.collectCatching(delegate as Flow, collector)
                while (err != null) {
                    // Worked example: the first failure asks the policy with `attempt` 0. If it
                    // agrees, `attempt` becomes 1 and `delegate` is collected again, and a second
                    // failure asks with 1. As soon as the policy refuses, the most recent error is
                    // rethrown, not the first one.
                    if (!(captured as RetryPolicy).shouldRetry(collector, err, attempt)) throw err
                    attempt++
                    err = IntersectionLanes.collectCatching(delegate, collector)
                }
            }

            2 -> {
                // A new anchor is built on every `invoke`, so collections do not share the
                // wrapper's state.
                val anchor = F_2(0)
                (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(CollectorWrapper(anchor, collector, captured as ResultHolder))
            }

            3 -> {
                // The owner is created per `invoke`, so the identity check in the catch tells this
                // collection's abort apart from one raised by another collector further out.
                val owner = CollectorDispatch(3, captured as ActionState, collector)
                try {
                    (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(owner)
                } catch (abort: FlowAbortException) {
                    // Only an abort raised by this collector ends collection quietly
                    if (abort.owner !== owner) throw abort
                    // After a matching abort is swallowed, the current coroutine context is still
                    // checked, so the swallowed abort does not also hide cancellation of the
                    // caller.
                    Coroutines.ensureActive(coroutineContext)
                }
            }

            // Kinds 4 to 12 wrap the collector in a `SwitchingCollector` with a fixed case number.
            // Values from `delegate` reach `collector` only through that wrapper. Each number must
            // match a case in the wrapper for the given view model type.
            4 -> (delegate as Flow).invoke(SwitchingCollector(collector, captured as FaqViewModel, 9))
            5 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                SwitchingCollector(
                    collector,
                    captured as FolderListViewModel,
                    10
                )
            )

            6 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                SwitchingCollector(
                    collector,
                    captured as FolderListViewModel,
                    14
                )
            )

            7 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                SwitchingCollector(
                    collector,
                    captured as FolderAccessViewModel,
                    16
                )
            )

            8 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                SwitchingCollector(
                    collector,
                    captured as FolderAccessViewModel,
                    18
                )
            )

            9 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                SwitchingCollector(
                    collector,
                    captured as CommentsViewModel,
                    19
                )
            )

            // Kinds 10, 16, 23, 26, 27 and the else branch call `delegate` through
            // `SuspendAction.invoke` rather than casting it to a flow first.
            10 -> delegate.invoke(
                SwitchingCollector(
                    collector,
                    captured as CommentsViewModel,
                    23
                )
            )

            11 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                SwitchingCollector(
                    collector,
                    captured as FolderDetailsViewModel,
                    26
                )
            )

            12 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                SwitchingCollector(
                    collector,
                    captured as FolderDetailsViewModel,
                    28
                )
            )

            // Kinds 13 to 21 use `MultiCaseSuspendAdapter` instead. One view model type can appear
            // under several kinds with different case numbers; for example, `ProfileViewModel`
            // serves kinds 16 to 19 with cases 5 to 8.
            13 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as FolderEditViewModel,
                    0
                )
            )

            14 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as FolderEditViewModel,
                    2
                )
            )

            15 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as HomeViewModel,
                    3
                )
            )

            16 -> delegate.invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as ProfileViewModel,
                    5
                )
            )

            17 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as ProfileViewModel,
                    6
                )
            )

            18 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as ProfileViewModel,
                    7
                )
            )

            19 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as ProfileViewModel,
                    8
                )
            )

            20 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as SearchViewModel,
                    9
                )
            )

            21 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                MultiCaseSuspendAdapter(
                    collector,
                    captured as SubscriptionViewModel,
                    10
                )
            )

            // From here on, `CollectorDispatch` takes the collector before `captured`. In kind 3
            // the order is reversed, with `captured` second and the collector last, so the
            // argument order must follow each dispatch code.
            22 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(
                CollectorDispatch(
                    15,
                    collector,
                    captured as SubscriptionViewModel
                )
            )

            23 -> delegate.invoke(
                CollectorDispatch(
                    20,
                    collector,
                    captured as ConfigHolder
                )
            )

            // Kind 24 ignores `captured` and hands the collector to `delegate` unwrapped.
            24 -> (delegate as kotlinx.coroutines.flow.Flow<Any?>).invoke(collector)
            // Kind 25 requires `delegate` to be another `SuspendBody`. That inner body then runs
            // its own `kind` with this dispatch wrapper as its collector.
            25 -> (delegate as SuspendBody).invoke(
                CollectorDispatch(
                    21,
                    collector,
                    captured as ReviewDao
                )
            )

            // Here `captured` must be a `String`.
            26 -> delegate.invoke(CollectorDispatch(22, collector, captured as String))
            // Here `captured` must be an `ActionLambda`. Any `kind` outside 0 to 27, including
            // negative values, falls through to the else branch, which expects a `Function1`, so
            // no `kind` value is ever rejected outright.
            27 -> delegate.invoke(CollectorDispatch(23, collector, captured as ActionLambda))
            else -> delegate.invoke(CollectorDispatch(24, collector, captured as Function1<*, *>))
        }
    }
}
