/*
 * Wraps ModalBottomSheet around a given DetailsSheetState, so the sheet's position follows that
 * state rather than a boolean. A dismiss request launches the state's hide in a coroutine scope
 * tied to this composition.
 */
package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import sheet.DetailsSheetState

/** A bottom sheet over the screen showing [content]; dismissing it hides the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsSheet(state: DetailsSheetState, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // hide suspends, so the non-suspending dismiss callback needs this scope to run it.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = { scope.launch { state.hide() } },
        modifier = modifier,
        sheetState = state,
        content = content,
    )
}
