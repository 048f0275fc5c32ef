// Stands in for the sheet library's modal sheet under the name app/util4/ComposeJsonUtils.kt gives it,
// `ui.BottomSheet(state, modifier, showAboveKeyboard)`: handed on to that library's sheet as the tree names it
// (ze.e_2.a, over material3's ModalBottomSheet) with the library's defaults; showAboveKeyboard lifts the content
// above the keyboard (ime padding).
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.dialog.PeekHeight
import app.dialog.SheetState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(state: SheetState, modifier: Modifier = Modifier, showAboveKeyboard: Boolean = false, content: @Composable () -> Unit) {
    ze.e_2.a(
        state,
        modifier,
        true,
        PeekHeight.Fixed(with(LocalDensity.current) { 400.dp.roundToPx() }),
        BottomSheetDefaults.ExpandedShape,
        BottomSheetDefaults.ContainerColor,
        contentColorFor(BottomSheetDefaults.ContainerColor),
        0.32f,
        G4.U_2(0, true, true, false),
        Alignment.CenterHorizontally,
        false,
        { BottomSheetDefaults.DragHandle() },
    ) {
        Box(if (showAboveKeyboard) Modifier.imePadding() else Modifier) { content() }
    }
}
