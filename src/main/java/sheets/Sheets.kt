package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import common.SheetController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import mapstyle.MapStyleSheetState

/** A modal sheet shown while [visible] holds true; dismissing it sets it false. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionSheet(visible: MutableState<Boolean>, content: @Composable ColumnScope.() -> Unit) {
    if (visible.value) {
        ModalBottomSheet(onDismissRequest = { visible.value = false }, content = content)
    }
}

/** The sheet of [state] while it is shown; dismissing it hides it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetHost(state: MapStyleSheetState, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    if (state.isVisible.value) {
        ModalBottomSheet(onDismissRequest = { state.isVisible.value = false }, modifier = modifier, content = content)
    }
}

/**
 * Shows [content] while [visible] holds true, handing it the sheet's controller; the sheet opens
 * fully when [skipPartiallyExpanded].
 */
@Composable
fun SheetHost(visible: MutableState<Boolean>, skipPartiallyExpanded: Boolean, content: @Composable (SheetController) -> Unit) {
    if (visible.value) {
        content(remember(visible, skipPartiallyExpanded) { SheetController(visible, skipPartiallyExpanded) })
    }
}

/** The modal sheet of [controller]: dismissing it hides it; a drag handle when [showDragHandle]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Sheet(
    controller: SheetController,
    skipPartiallyExpanded: Boolean,
    showDragHandle: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = { controller.visible.value = false },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded || controller.expandFully),
        dragHandle = if (showDragHandle) ({ BottomSheetDefaults.DragHandle() }) else null,
        content = content,
    )
}
