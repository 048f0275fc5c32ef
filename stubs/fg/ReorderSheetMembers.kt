@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

// Stands in for the minified names of Calvin's reorderable-list library (sh.calvin.reorderable 2.4.3) as
// app/serial/AppHelpers.kt's ReorderFolderSheet names them where it inlines rememberReorderableLazyListState
// and rememberScroller: `l_2.a` = ReorderableLazyCollectionDefaults.ScrollThreshold (in dp), `B_2(state, 0)` and
// `B_2(state, 1)` = the library's scroll-pixel-amount and orientation lambdas of that list state, `scrollAmount`
// = rememberScroller's amount lambda (its pixel-amount and duration states), `a_2(start, end, top, bottom)` =
// AbsolutePixelPadding, `D_2(collectionState, …)` = the ReorderableLazyListState built over the list state
// that `ee.a_2` wrapped. The lambdas are the library's private classes, reached by reflection.
package fg

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.AbsolutePixelPadding
import sh.calvin.reorderable.ReorderableLazyCollectionDefaults
import sh.calvin.reorderable.ReorderableLazyCollectionState
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.Scroller

private fun reorderableLambda(name: String, vararg args: Any?): Any {
    val constructor = Class.forName("sh.calvin.reorderable.$name").declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}

object l_2 {
    /** The distance from an edge within which a drag scrolls the list, in dp. */
    @JvmField
    val a: Float = ReorderableLazyCollectionDefaults.ScrollThreshold.value
}

/** kind 0: the pixels to scroll per step (a share of the viewport); kind 1: the list's orientation. */
fun B_2(state: LazyListState, kind: Int): Function0<Any?> = reorderableLambda(
    if (kind == 0) "ReorderableLazyListKt\$rememberReorderableLazyListState\$1\$1"
    else "ReorderableLazyListKt\$rememberReorderableLazyListState\$orientation\$2\$1",
    state,
) as Function0<Any?>

/** The scroller's step: the current pixel amount over the current duration. */
fun scrollAmount(pixelAmount: State<*>, duration: State<*>): () -> Float =
    reorderableLambda("ScrollerKt\$rememberScroller\$3\$1", pixelAmount, duration) as () -> Float

/** AbsolutePixelPadding (internal to the library: handed out as Any). */
fun a_2(start: Float, end: Float, top: Float, bottom: Float): Any = AbsolutePixelPadding(start, end, top, bottom)

fun D_2(
    collectionState: Any,
    scope: CoroutineScope,
    onMove: State<*>,
    scrollThreshold: Float,
    padding: Any,
    scroller: Scroller,
    layoutDirection: LayoutDirection,
    shouldItemMove: (Rect, Rect) -> Boolean,
): ReorderableLazyCollectionState<Any?> {
    val field = collectionState.javaClass.getDeclaredField("\$this_toLazyCollectionState").apply { isAccessible = true }
    return ReorderableLazyListState(
        field.get(collectionState) as LazyListState, scope, onMove as State<suspend CoroutineScope.(androidx.compose.foundation.lazy.LazyListItemInfo, androidx.compose.foundation.lazy.LazyListItemInfo) -> Unit>,
        scrollThreshold, padding as AbsolutePixelPadding, scroller, layoutDirection, shouldItemMove,
    ) as ReorderableLazyCollectionState<Any?>
}
