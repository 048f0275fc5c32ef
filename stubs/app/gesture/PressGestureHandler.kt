// Stands in for made-up names PressableModifier kind 1 (the reorderable library's composed `draggable` factory,
// sh.calvin.reorderable.DraggableKt$draggable$3) uses: `PressTarget` = its key1 (any value), and
// `PressGestureHandler(enabled, onDrag, onDragStarted, dragStarted, scope, interactionSource, dragInteractionStart,
// onDragStopped, continuation)` = the library's own pointer-input block of the same nine arguments
// (DraggableKt$draggable$3$2$1), a private class reached by reflection.
package app.gesture

typealias PressTarget = Any

fun PressGestureHandler(
    enabled: Boolean, onDrag: Any?, onDragStarted: Any?, dragStarted: Any?, scope: Any?, interactionSource: Any?,
    dragInteractionStart: Any?, onDragStopped: Any?, continuation: Any?,
): Any {
    val constructor = Class.forName("sh.calvin.reorderable.DraggableKt\$draggable\$3\$2\$1").declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(
        enabled, onDrag, onDragStarted, dragStarted, scope, interactionSource, dragInteractionStart, onDragStopped, continuation,
    )
}
