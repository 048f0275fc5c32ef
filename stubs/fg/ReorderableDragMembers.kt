@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Stands in for more minified names of Calvin's reorderable-list library (sh.calvin.reorderable) as the
// drag handler copied into app.lambda.CompositeFunction2 (kind 7) names them: k_2 = the item scope
// (ReorderableCollectionItemScopeImpl), E_2 = ScrollAreaOffsets, F_2 = Scroller.Direction, N_2 = Scroller,
// b = CollectionScrollPadding. o/v_2/w_2/u_2 are the library's own onDrag lambdas (scroll distance
// provider, the scroll steps towards either end, the move of the dragged item), reached by reflection as
// the library keeps them private; M_2 is the scroller's stop step.
package fg

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import sh.calvin.reorderable.ReorderableLazyCollectionState
import sh.calvin.reorderable.LazyCollectionItemInfo

typealias k_2 = sh.calvin.reorderable.ReorderableCollectionItemScopeImpl

typealias E_2 = sh.calvin.reorderable.ScrollAreaOffsets

typealias F_2 = sh.calvin.reorderable.Scroller.Direction

typealias N_2 = sh.calvin.reorderable.Scroller

typealias b = sh.calvin.reorderable.CollectionScrollPadding

private fun libraryLambda(name: String, vararg args: Any?): Any {
    val type = Class.forName("sh.calvin.reorderable.ReorderableLazyCollectionState\$$name")
    val constructor = type.declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}

/** The scroll distance provider for scrolling backward (2) or forward (3). */
fun o(state: ReorderableLazyCollectionState<*>, which: Int): () -> Float =
    libraryLambda(if (which == 2) "onDrag\$isScrollingStarted\$1" else "onDrag\$isScrollingStarted\$3", state) as () -> Float

/** The scroll step that moves the dragged item towards the start. */
fun v_2(state: ReorderableLazyCollectionState<*>, completion: Continuation<*>?): suspend () -> Unit =
    libraryLambda("onDrag\$isScrollingStarted\$2", state, completion) as suspend () -> Unit

/** The scroll step that moves the dragged item towards the end. */
fun w_2(state: ReorderableLazyCollectionState<*>, completion: Continuation<*>?): suspend () -> Unit =
    libraryLambda("onDrag\$isScrollingStarted\$4", state, completion) as suspend () -> Unit

/** Moves the dragged item to the target item's place. */
fun u_2(
    state: ReorderableLazyCollectionState<*>,
    draggingItem: LazyCollectionItemInfo<*>,
    target: LazyCollectionItemInfo<*>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit =
    libraryLambda("onDrag\$1", state, draggingItem, target, completion) as suspend CoroutineScope.() -> Unit

/** Stops the scroller's running scroll. */
fun M_2(scroller: sh.calvin.reorderable.Scroller, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { scroller.stop() }
