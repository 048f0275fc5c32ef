/*
 * Adapts one upstream flow to one downstream collector. Each value given to emit is checked,
 * converted or wrapped according to the kind code fixed at construction, then forwarded to the
 * delegate or dropped. Kind 2 resolves a navigation back stack entry against the registered route
 * tables, kinds 4 and 5 turn Compose sizes and constraints into image target sizes, and many other
 * kinds wrap the value with a fixed index. The b method drives emit for a caller holding an
 * explicit continuation. The file-level suppression lets this file use otherwise hidden members
 * such as Result.Failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import com.cyralor.app.ui.faq.FaqMutationLambda
import com.cyralor.app.ui.folder.FolderMutation as FolderFlagMutation
import com.cyralor.app.ui.folder.FolderSelectionMutation
import com.cyralor.app.ui.folder.access.IncrementCountMutation as IndexMutation
import com.cyralor.app.ui.folder.access.MutationDispatcher as ScopedFolderMutation
import com.cyralor.app.ui.folder.comments.MutationTransform as UserMutation
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import coil.size.Dimension as ImageDimension
import folder.entities.PermissionScopedFolder
import androidx.compose.ui.geometry.Size as PackedSize
import app.ui.UiHelpers
import java.time.Instant
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import app.lambda.CompositeFunction1 as ValueMutation
import owner.FlowOwner
import app.navigation3.NavRegistry
import app.navigation3.NavGraphRegistry as RouteTable
import app.result.ReadableState
import app.result.isSuccess
import app.result.value
import com.cyralor.app.ui.faq.FaqContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.nav.dest.NavGraph as RouteSpec
import app.nav.dest.DestinationSpec as ScreenSpec
import routing.RouteLookup
import androidx.compose.material3.SheetValue
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Size as TargetSize
import coil.size.Dimension.Undefined as UndefinedDimension
import app.sorting.Sorter
import app.folder.store.FolderCommentsReadKey
import app.list.SyncInfo
import time.Timestamp
import time.TimestampFactory
import androidx.compose.ui.unit.Constraints as PackedConstraints
import app.trail.User

/**
 * Kind never changes after construction, so one instance always applies the same branch. A value
 * of a type its branch does not expect fails the cast with ClassCastException.
 */
class SwitchingCollector(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    // The owner is not kept.
    constructor(delegate: FlowCollector<Any?>, owner: FlowOwner, kind: Int) : this(delegate, kind)

    /**
     * A rejected value makes emit return without calling the delegate, so downstream never sees
     * it.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 forwards only ConstraintsNotMet instances and silently drops every other
                // state.
                if (value is ConstraintsNotMet) delegate.emit(value)
            }
            1 -> {
                // The nullable cast lets null through to the comparison, where it is dropped like
                // any state other than PartiallyExpanded.
                if ((value as SheetValue?) == SheetValue.PartiallyExpanded) delegate.emit(value)
            }
            2 -> {
                // Resolve the registered route of the back stack entry and pass on screens only
                val entry = value as NavBackStackEntry
                // The hierarchy runs from the destination outward through its parents, so last()
                // is the root graph. The root's route selects the candidate controllers.
                val rootRoute = entry.destination.hierarchy.last().route
                val controllers = NavRegistry.holders.keys.filter { it.graph.route == rootRoute }
                val table: RouteTable? = if (controllers.size == 1) {
                    NavRegistry.holders[controllers.first()]
                } else if (controllers.isNotEmpty()) {
                    // With several candidates, the owner is the first controller whose back stack
                    // holds this exact entry for the destination's route. getBackStackEntry throws
                    // when the route is absent; runCatching turns that into null so the search
                    // moves on.
                    val owningController = controllers.firstOrNull { controller ->
                        val route = entry.destination.route
                        if (route != null) {
                            runCatching { controller.getBackStackEntry(route) }.getOrNull() == entry
                        } else {
                            false
                        }
                    }
                    if (owningController != null) {
                        // When no controller can be matched to the entry, the first candidate's
                        // table is used instead.
                        NavRegistry.holders[owningController] ?: NavRegistry.holders[controllers.first()]
                    } else {
                        NavRegistry.holders[controllers.first()]
                    }
                } else {
                    null
                }
                // Reached only when no registered controller's graph has the entry's root route.
                if (table == null) {
                    throw IllegalStateException("Cannot call NavBackStackEntry.route() before DestinationsNavHost!")
                }
                val routes = table.routes
                // A null destination route throws NullPointerException here. When the route has no
                // table entry, the parent graph's route is required instead, and that graph's
                // matching destination or its start destination is used.
                val route: Any = routes[entry.destination.route!!] ?: run {
                    // Fall back to the parent graph's matching or start destination
                    val graph = entry.destination.parent?.let { routes[it.route!!] }!!
                    val destinationRoute = entry.destination.route
                    destinationRoute?.let { RouteLookup.findDestination(graph, it) }
                        ?: RouteLookup.startDestination(graph)
                }
                // Only screen specs are forwarded. A nested graph is dropped, and any other route
                // type throws.
                when (route) {
                    is ScreenSpec -> delegate.emit(route)
                    is RouteSpec -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // A null key yields the timestamp built from (0, 0). Otherwise readAt is read as
                // epoch milliseconds, so 1500 becomes 1.5 seconds after the epoch.
                val r = value as FolderCommentsReadKey?
                val m = if (r != null) Timestamp(Instant.ofEpochMilli(r.readAt)) else TimestampFactory.create(0L, 0L)
                delegate.emit(m)
            }
            4 -> {
                val t = value as PackedSize
                var target: TargetSize? = null
                // The packed NaN/NaN value marks an unspecified size
                if (t.packedValue == 9205357640488583168L) {
                    target = TargetSize.ORIGINAL
                } else if (t.width >= 0.5 && t.height >= 0.5) {
                    val x = t.width
                    val widthDimension: ImageDimension =
                        if (!x.isInfinite() && !x.isNaN()) PixelDimension(t.width.roundToInt()) else UndefinedDimension
                    val y = t.height
                    val heightDimension: ImageDimension =
                        if (!y.isInfinite() && !y.isNaN()) PixelDimension(t.height.roundToInt()) else UndefinedDimension
                    target = TargetSize(widthDimension, heightDimension)
                }
                if (target != null) delegate.emit(target)
            }
            5 -> {
                val t = value as PackedConstraints
                var target: TargetSize? = null
                // Unbounded sides stay undefined
                if (!t.isZero) {
                    val widthDimension: ImageDimension =
                        if (t.hasBoundedWidth) PixelDimension(t.maxWidth) else UndefinedDimension
                    val heightDimension: ImageDimension =
                        if (t.hasBoundedHeight) PixelDimension(t.maxHeight) else UndefinedDimension
                    target = TargetSize(widthDimension, heightDimension)
                }
                if (target != null) delegate.emit(target)
            }
            6 -> {
                val r = value as ReadableState<*>
                // Kind 6 never drops a value: any state that is not a success emits true in place
                // of a value.
                delegate.emit(if (r.isSuccess()) r.value() else true)
            }
            // Kind 7 filters out nulls and passes every other value unchanged.
            7 -> { if (value != null) delegate.emit(value) }
            8 -> {
                val r = value as ReadableState<*>
                // Kind 8 forwards only a non-null result of getSuccessValue.
                val successValue = UiHelpers.getSuccessValue(r)
                if (successValue != null) delegate.emit(successValue)
            }
            9 -> {
                val t = value as List<*>
                // Kinds 9, 10, 17, 22, 27, 24 and 25 all wrap a List in FaqMutationLambda and
                // differ only in the index passed: 0, 1, 2, 3, 4, 5 and 6 respectively.
                delegate.emit(FaqMutationLambda(0, t))
            }
            10 -> {
                val t = value as List<*>
                delegate.emit(FaqMutationLambda(1, t))
            }
            11 -> {
                val t = value as Sorter
                // ValueMutation is built with index 5 for a Sorter here, 4 for SyncInfo in kind 14
                // and 6 for a String in kind 21.
                delegate.emit(ValueMutation(t, 5))
            }
            12 -> {
                val e = value as Boolean
                // Kinds 12, 20 and 28 wrap a Boolean in FolderFlagMutation with index 0, 1 and 2
                // respectively.
                delegate.emit(FolderFlagMutation(0, e))
            }
            13 -> {
                val t = value as Set<*>
                delegate.emit(FolderSelectionMutation(t, 0))
            }
            14 -> {
                val t = value as SyncInfo
                delegate.emit(ValueMutation(t, 4))
            }
            15 -> {
                val t = value as PermissionScopedFolder
                // Kind 15, like the else branch, unwraps the folder, while kinds 16, 19 and 26
                // wrap the whole scoped folder with index 0, 1 and 2.
                delegate.emit(t.folder)
            }
            16 -> {
                val t = value as PermissionScopedFolder
                delegate.emit(ScopedFolderMutation(t, 0))
            }
            17 -> {
                val t = value as List<*>
                delegate.emit(FaqMutationLambda(2, t))
            }
            18 -> {
                val t = value as Number
                // Any Number is accepted and converted with toInt, which truncates fractions, so
                // 3.9 becomes 3. A Long outside the Int range wraps around.
                delegate.emit(IndexMutation(t.toInt()))
            }
            19 -> {
                val t = value as PermissionScopedFolder
                delegate.emit(ScopedFolderMutation(t, 1))
            }
            20 -> {
                val e = value as Boolean
                delegate.emit(FolderFlagMutation(1, e))
            }
            21 -> {
                val t = value as String
                delegate.emit(ValueMutation(t, 6))
            }
            22 -> {
                val t = value as List<*>
                delegate.emit(FaqMutationLambda(3, t))
            }
            23 -> {
                val t = value as User
                // Kind 23 wraps the User in UserMutation with index 0.
                delegate.emit(UserMutation(t, 0))
            }
            24 -> {
                val t = value as List<*>
                delegate.emit(FaqMutationLambda(5, t))
            }
            25 -> {
                val t = value as List<*>
                delegate.emit(FaqMutationLambda(6, t))
            }
            26 -> {
                val t = value as PermissionScopedFolder
                delegate.emit(ScopedFolderMutation(t, 2))
            }
            27 -> {
                val t = value as List<*>
                delegate.emit(FaqMutationLambda(4, t))
            }
            28 -> {
                val e = value as Boolean
                delegate.emit(FolderFlagMutation(2, e))
            }
            else -> {
                // Every kind not matched above, including negative codes and codes over 28, lands
                // here.
                val t = value as PermissionScopedFolder
                delegate.emit(t.folder)
            }
        }
    }

    /**
     * [emit] in its compiled form, the entry its decompiled resume frame (ui/faq's FaqContinuation)
     * re-enters: a call starts [emit] under a new frame, and the frame coming back (its sign bit set)
     * after the delegate took the value ends the call.
     */
    fun b(value: Any?, continuation: Continuation<Any?>): Any? {
        // A negative label marks a frame returning after emit already ran. Its stored result is
        // checked instead of emitting a second time.
        if (continuation is FaqContinuation && continuation.label < 0) {
            val result = continuation.result
            // A failure raised while the delegate took the value is rethrown to this caller; a
            // success ends the call with Unit.
            if (result is Result.Failure) throw result.exception
            return Unit
        }
        // startCoroutineUninterceptedOrReturn runs emit at once on the current thread. It returns
        // Unit if emit finishes without suspending, or the suspension marker if the delegate
        // suspends. In the latter case the FaqContinuation, wrapping this collector and the
        // caller's continuation, receives the outcome later.
        return suspend { emit(value) }.startCoroutineUninterceptedOrReturn(FaqContinuation(this, continuation))
    }
}
