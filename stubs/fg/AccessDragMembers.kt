@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Stands in for more of Calvin's reorderable-list library (sh.calvin.reorderable) as the drag handle copied
// into com.cyralor.app.ui.folder.access.AccessScreenLambda names it: i_2 = the draggable modifier's onDispose
// result, e_2 = its emit of the drag start, j_2 = the item scope's drag start (handle offset and size). The
// library keeps them private; they are its own classes, reached by reflection.
package fg

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private fun reorderableClass(name: String, vararg args: Any?): Any {
    val constructor = Class.forName("sh.calvin.reorderable.$name").declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}

/** On dispose of a running drag: cancels the drag interaction and calls onDragStopped. */
fun i_2(
    onDragStopped: Function0<*>,
    isDragging: MutableState<Any?>,
    dragInteraction: MutableState<Any?>,
    scope: CoroutineScope,
    interactionSource: MutableInteractionSource?,
): DisposableEffectResult =
    reorderableClass("DraggableKt\$draggable\$3\$1\$1\$invoke\$\$inlined\$onDispose\$1",
        onDragStopped, isDragging, dragInteraction, scope, interactionSource) as DisposableEffectResult

/** Emits the drag start on the interaction source. */
fun e_2(
    interactionSource: MutableInteractionSource?,
    interaction: DragInteraction.Start,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit =
    reorderableClass("DraggableKt\$draggable\$3\$2\$1\$1\$1\$1", interactionSource, interaction, completion)
        as suspend CoroutineScope.() -> Unit

/** Starts the item's drag from the handle's centre (handle offset and size). */
fun j_2(
    itemScope: sh.calvin.reorderable.ReorderableCollectionItemScopeImpl,
    handleOffset: MutableState<Any?>,
    handleSize: MutableState<Any?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit =
    reorderableClass("ReorderableCollectionItemScopeImpl\$draggableHandle\$1\$2\$1\$1", itemScope, handleOffset, handleSize, completion)
        as suspend CoroutineScope.() -> Unit
