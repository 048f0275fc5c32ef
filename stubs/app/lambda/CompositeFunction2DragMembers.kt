@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Stands in for the members of the minified Compose, kotlinx.coroutines and reorderable-list names that
// CompositeFunction2's copied library code (kind 7: the reorderable list's drag handler; kind 4: the
// flow's SafeCollector context check) calls, carried as extensions in the calling package. The
// ReorderableLazyCollectionState members the library keeps private are reached by reflection.
package app.lambda

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import sh.calvin.reorderable.AbsolutePixelPadding
import sh.calvin.reorderable.CollectionScrollPadding
import sh.calvin.reorderable.LazyCollectionItemInfo
import sh.calvin.reorderable.LazyCollectionLayoutInfo
import sh.calvin.reorderable.LazyCollectionState
import sh.calvin.reorderable.ReorderableCollectionItemScopeImpl
import sh.calvin.reorderable.ReorderableLazyCollectionState
import sh.calvin.reorderable.ScrollAreaOffsets
import sh.calvin.reorderable.Scroller

private fun ReorderableLazyCollectionState<*>.field(name: String): Any? =
    ReorderableLazyCollectionState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun ReorderableLazyCollectionState<*>.call(name: String, vararg args: Any?): Any? =
    ReorderableLazyCollectionState::class.java.declaredMethods.first { it.name == name }
        .apply { isAccessible = true }.invoke(this, *args)

/** consume() */
fun PointerInputChange.a() = consume()

/** The item scope's state. */
val ReorderableCollectionItemScopeImpl.a: ReorderableLazyCollectionState<Any?>
    get() = ReorderableCollectionItemScopeImpl::class.java.getDeclaredField("reorderableLazyCollectionState")
        .apply { isAccessible = true }.get(this) as ReorderableLazyCollectionState<Any?>

/** The dragged item's accumulated drag delta (a MutableState of Offset). */
val ReorderableLazyCollectionState<*>.m: MutableState<Any?>
    get() = field("draggingItemDraggedDelta\$delegate") as MutableState<Any?>

fun MutableState<Any?>.getValue(): Any? = value

fun MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}

/** The layout info of the dragged item, or null when nothing is dragged. */
fun ReorderableLazyCollectionState<*>.d(): LazyCollectionItemInfo<*>? = call("getDraggingItemLayoutInfo") as LazyCollectionItemInfo<*>?

/** The dragged item's offset from its place (packed Offset). */
fun ReorderableLazyCollectionState<*>.e(): Long = call("getDraggingItemOffset-F1C5BW0\$reorderable_release") as Long

/** reverseAxisIfNecessary */
fun ReorderableLazyCollectionState<*>.h(offset: Long): Long = call("reverseAxisIfNecessary-MK-Hz9U", offset) as Long

/** reverseAxisWithLayoutDirectionIfLazyVerticalStaggeredGridRtlFix */
fun ReorderableLazyCollectionState<*>.i(offset: Long): Long =
    call("reverseAxisWithLayoutDirectionIfLazyVerticalStaggeredGridRtlFix-MK-Hz9U", offset) as Long

/** The list's state. */
val ReorderableLazyCollectionState<*>.a: LazyCollectionState<Any?>
    get() = field("state") as LazyCollectionState<Any?>

/** The coroutine scope. */
val ReorderableLazyCollectionState<*>.b: CoroutineScope
    get() = field("scope") as CoroutineScope

/** scrollThreshold */
val ReorderableLazyCollectionState<*>.d: Float
    get() = field("scrollThreshold") as Float

/** scrollThresholdPadding */
val ReorderableLazyCollectionState<*>.e: AbsolutePixelPadding
    get() = field("scrollThresholdPadding") as AbsolutePixelPadding

/** scroller */
val ReorderableLazyCollectionState<*>.f: Scroller
    get() = field("scroller") as Scroller

/** orientation */
fun ReorderableLazyCollectionState<*>.f(): Orientation = orientation

/** layoutDirection */
val ReorderableLazyCollectionState<*>.g: LayoutDirection
    get() = field("layoutDirection") as LayoutDirection

/** onMoveStateMutex */
val ReorderableLazyCollectionState<*>.j: Mutex
    get() = field("onMoveStateMutex") as Mutex

/** draggingItemHandleOffset (packed Offset) */
val ReorderableLazyCollectionState<*>.q: Long
    get() = field("draggingItemHandleOffset") as Long

/** findTargetItem with its defaults mask. */
fun ReorderableLazyCollectionState.Companion.c(
    state: ReorderableLazyCollectionState<*>,
    rect: Rect,
    items: List<*>,
    direction: Scroller.Direction?,
    predicate: Function1<*, *>,
    defaults: Int,
): LazyCollectionItemInfo<*>? =
    ReorderableLazyCollectionState::class.java.declaredMethods.first { it.name == "findTargetItem\$default" }
        .apply { isAccessible = true }
        .invoke(null, state, rect, items, direction, predicate, defaults, null) as LazyCollectionItemInfo<*>?

/**
 * layoutInfo, held under a visible type: the library's LazyCollectionLayoutInfo is internal, and
 * compiled code outside the library can't name it as a local variable's type.
 */
fun LazyCollectionState<*>.n(): CollectionLayoutInfo = CollectionLayoutInfo(layoutInfo)

class CollectionLayoutInfo(private val info: Any) {
    private val layout get() = info as LazyCollectionLayoutInfo<*>

    /** orientation */
    fun f(): Orientation = layout.orientation

    /** visibleItemsInfo */
    fun i(): List<LazyCollectionItemInfo<*>> = layout.visibleItemsInfo

    /** getScrollAreaOffsets */
    fun h(padding: CollectionScrollPadding): ScrollAreaOffsets = layout.getScrollAreaOffsets(padding)

    /** The list's own layout info that a list's collection layout info wraps. */
    val b: LazyListLayoutInfo
        get() = info.javaClass.getDeclaredField("\$this_toLazyCollectionLayoutInfo").apply { isAccessible = true }
            .get(info) as LazyListLayoutInfo
}

/** offset (packed IntOffset) */
fun LazyCollectionItemInfo<*>.c(): Long = offset.packedValue

/** size (packed IntSize) */
fun LazyCollectionItemInfo<*>.d(): Long = size.packedValue

val AbsolutePixelPadding.a: Float get() = start

val AbsolutePixelPadding.b: Float get() = end

val AbsolutePixelPadding.c: Float get() = top

val AbsolutePixelPadding.d: Float get() = bottom

val CollectionScrollPadding.a: Float get() = start

val CollectionScrollPadding.b: Float get() = end

val ScrollAreaOffsets.a: Float get() = start

val ScrollAreaOffsets.b: Float get() = end

/** start: begins scrolling in direction at the speed multiplier; true when a scroll started. */
fun Scroller.b(
    direction: Scroller.Direction,
    speedMultiplier: Float,
    maxScrollDistanceProvider: () -> Float,
    onScroll: suspend () -> Unit,
): Boolean = start(direction, speedMultiplier, maxScrollDistanceProvider, onScroll)

/** The scroller's coroutine scope. */
val Scroller.b: CoroutineScope
    get() = Scroller::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(this) as CoroutineScope

/** The running programmatic scroll, if any. */
val Scroller.d: Job?
    get() = Scroller::class.java.getDeclaredField("programmaticScrollJob").apply { isAccessible = true }.get(this) as Job?

fun Job.isActive(): Boolean = isActive

/** tryLock(owner) */
fun Mutex.f(owner: Any?): Boolean = tryLock(owner)

/** unlock(owner) */
fun Mutex.a(owner: Any?) = unlock(owner)

/** launch(context, start, block) on [scope]; a null context or start takes the default. */
fun Te.H_2.z(
    scope: CoroutineScope,
    context: kotlin.coroutines.CoroutineContext?,
    start: kotlinx.coroutines.CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int,
): Job = scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

/** IntOffset(x, y) as a packed Offset. */
fun Oc.l_2.e(x: Int, y: Int): Long = Offset(x.toFloat(), y.toFloat()).packedValue

/** Offset(x, y), packed. */
fun Oc.l_2.e(x: Float, y: Float): Long = Offset(x, y).packedValue

/** Rect(topLeft, bottomRight) from packed offsets. */
fun Oc.q_2.c(topLeft: Long, bottomRight: Long): Rect =
    Rect(Offset.f(topLeft), Offset.g(topLeft), Offset.f(bottomRight), Offset.g(bottomRight))

/** IntSize.toSize() over packed values. */
fun Wc.f_2.w(size: Long): Long = IntSize(size.ushr(32).toInt(), size.toInt()).toSize().packedValue

/** IntOffset.fromAxis: the value on the orientation's main axis (packed IntOffset). */
fun Wc.c_2.t(orientation: Orientation, value: Int): Long =
    (if (orientation == Orientation.Horizontal) IntOffset(value, 0) else IntOffset(0, value)).packedValue

/** Offset.getAxis: the packed offset's main-axis component. */
fun Wc.c_2.u(offset: Long, orientation: Orientation): Float =
    if (orientation == Orientation.Horizontal) Offset.f(offset) else Offset.g(offset)

/** The packed value of an Offset. */
val Offset.a: Long get() = packedValue

/** Offset.x of a packed offset. */
fun Offset.Companion.f(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** Offset.y of a packed offset. */
fun Offset.Companion.g(packed: Long): Float = Float.fromBits(packed.toInt())

/** minus, over packed offsets */
fun Offset.Companion.i(packed: Long, other: Long): Long = Offset(f(packed) - f(other), g(packed) - g(other)).packedValue

/** plus, over packed offsets */
fun Offset.Companion.j(packed: Long, other: Long): Long = Offset(f(packed) + f(other), g(packed) + g(other)).packedValue

/** reverseLayout */
val LazyListLayoutInfo.n: Boolean get() = reverseLayout

/** beforeContentPadding */
val LazyListLayoutInfo.k: Int get() = beforeContentPadding

/** The flow's SafeCollector's collectContext (a public field of the library's internal class). */
val kotlinx.coroutines.flow.FlowCollector<*>.b: kotlin.coroutines.CoroutineContext
    get() = javaClass.getField("collectContext").get(this) as kotlin.coroutines.CoroutineContext

/** The reader of a job's parent handle (JobSupport._parentHandle). */
val Job.Key.b: Te.ParentHandleReader get() = Te.ParentHandleReader
