@file:Suppress("UNUSED_PARAMETER")

package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dialog.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The trail sheet's header (SheetComposeContent kind 1 remembers it): the drag handle, a tap on it peeks an
 * expanded sheet ([expanded] holds true) and expands it otherwise. The first commit lacks it.
 */
class TrailSheetHeader(
    val scope: CoroutineScope,
    val flag: Boolean,
    val expanded: State<*>,
    val sheet: SheetState,
    val secondaryState: MutableState<*>,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(
                Modifier.fillMaxWidth().clickable { scope.launch { if (expanded.value == true) sheet.peek() else sheet.expand() } },
                contentAlignment = Alignment.Center,
            ) { BottomSheetDefaults.DragHandle() }
        }
        v0.asComposable<(Composer, Int) -> Unit>(body)(composer!!, changed)
    }
}
