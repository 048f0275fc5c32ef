// Stands in for the minified sheet/text helpers `ze.e_2` of ComposeAndIoHelpers: `a(...)` = the sheet
// library's modal sheet for an app.dialog.SheetState, handed on to material3's ModalBottomSheet: shown
// while the state is visible, opened fully when the state is Expanded; dismissing it (scrim, drag, or back
// when dismissible) collapses the state. `l(text)` = the text of an HTML string (AnnotatedString.fromHtml).
@file:OptIn(ExperimentalMaterial3Api::class)

package ze

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.rememberCoroutineScope
import app.dialog.SheetState
import app.dialog.SheetValue
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

object e_2 {
    @Composable
    @JvmStatic
    fun a(
        state: SheetState,
        modifier: Modifier,
        dismissible: Boolean,
        peekHeight: app.dialog.PeekHeight,
        shape: Shape,
        containerColor: Color,
        contentColor: Color,
        scrimAlpha: Float,
        properties: G4.U_2,
        alignment: Alignment.Horizontal,
        edgeToEdge: Boolean,
        dragHandle: @Composable () -> Unit,
        content: @Composable () -> Unit
    ) {
        if (!state.isVisible) return
        val scope = rememberCoroutineScope()
        ModalBottomSheet(
            onDismissRequest = { scope.launch { state.collapse(true, spring(dampingRatio = 0.85f, stiffness = 370f)) } },
            modifier = modifier,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = state.currentValue == SheetValue.Expanded),
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            scrimColor = Color.Black.copy(alpha = scrimAlpha),
            dragHandle = dragHandle,
            contentWindowInsets = { if (edgeToEdge) WindowInsets(0) else BottomSheetDefaults.windowInsets },
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = dismissible)
        ) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = alignment) { content() }
        }
    }

    @JvmStatic
    fun l(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
}
