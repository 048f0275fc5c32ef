package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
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
