/*
 * Callback taking a list and an index: when isExpanded is true it launches RefreshCoroutine on
 * scope, otherwise it stores the pair in pendingHeaderDetail, but only if hasPendingHeaderDetail
 * is set.
 */
package app.ui.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dialog.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshOnToggle(
    val scope: CoroutineScope,
    val hasPendingHeaderDetail: Boolean,
    val isExpanded: State<Boolean>,
    val sheetState: SheetState,
    val pendingHeaderDetail: MutableState<Pair<List<*>, Int>?>,
) : (List<*>, Int) -> Unit {

    override fun invoke(list: List<*>, index: Int) {
        // isExpanded is read at call time, so the branch follows the state's current value rather
        // than its value at construction.
        if (isExpanded.value) {
            scope.launch(block = RefreshCoroutine(sheetState))
        } else if (hasPendingHeaderDetail) {
            pendingHeaderDetail.value = Pair(list, index)
        }
    }
}
