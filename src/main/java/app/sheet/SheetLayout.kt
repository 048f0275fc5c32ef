/*
 * Draws a bottom panel that sits lower by the sheet state's offset and feeds user gestures back
 * into that state. Each drag delta launches dragBy on a remembered coroutine scope, and the end of
 * a drag calls flingCollapse. Back presses and, if enabled, outside taps launch one shared
 * animated collapse. Nothing is drawn while the state is not visible.
 */
package app.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.dialog.SheetInsets
import app.dialog.SheetProperties
import app.dialog.SheetState
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The sheet itself: while [state] is visible, a panel at the bottom (placed horizontally by
 * [alignment]) moved down by the state's offset, with the drag handle above the content. Dragging it
 * (when [gesturesEnabled]) moves the sheet and a fling collapses it; back (when [dismissOnBack]) and,
 * per [properties], a tap outside collapse it.
 */
@Composable
fun SheetLayout(
    state: SheetState,
    modifier: Modifier,
    gesturesEnabled: Boolean,
    properties: SheetProperties,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    insets: SheetInsets,
    alignment: Alignment.Horizontal,
    dismissOnBack: Boolean,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    // Returning before the remembered scope means that, while hidden, the scope and everything
    // below leave composition.
    if (!state.isVisible) return
    val scope = rememberCoroutineScope()
    // One lambda serves both back and outside taps; collapse is launched because it runs in a
    // coroutine with a default tween.
    val collapse: () -> Unit = { scope.launch { state.collapse(true, tween()) } }
    BackHandler(enabled = dismissOnBack, onBack = collapse)
    Box(Modifier.fillMaxSize()) {
        if (properties.dismissOnClickOutside) {
            // The tap catcher is drawn before the Surface, so the panel lies above it and taps on
            // the panel never collapse the sheet; null indication means no ripple.
            Box(Modifier.matchParentSize().clickable(interactionSource = null, indication = null, onClick = collapse))
        }
        // The offset lambda reads offsetValue at layout time, rounded to whole pixels, so dragging
        // repositions the panel without recomposing it.
        Surface(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(insets)
                .offset { IntOffset(0, state.offsetValue.roundToInt()) }
                .draggable(
                    state = rememberDraggableState { delta -> scope.launch { state.dragBy(delta) } },
                    orientation = Orientation.Vertical,
                    enabled = gesturesEnabled,
                    onDragStopped = { state.flingCollapse() }
                ),
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation
        ) {
            Column(horizontalAlignment = alignment) {
                // The handle comes first in the column, so it always sits above the content.
                dragHandle?.invoke()
                content()
            }
        }
    }
}
