// Stands in for the made-up name `mixed.MixedFunctions` (a merged class of library functions): Ktor's
// ByteReadChannel.readRemaining() (the rest of a channel as one packet) and material3's ModalBottomSheet
// shown while a state flag is true (dismissing it clears the flag), in compiled form (…, content, composer,
// changed, defaults; bit 1 of defaults: skipPartiallyExpanded false).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mixed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining as readAll
import kotlinx.io.Source

object MixedFunctions {
    @JvmStatic
    suspend fun readRemaining(channel: ByteReadChannel): Source = channel.readAll()

    @JvmStatic
    fun bottomSheet(visible: MutableState<*>, skipPartiallyExpanded: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            if (visible.value == true) {
                val sheetState = rememberModalBottomSheetState(if ((defaults and 2) != 0) false else skipPartiallyExpanded)
                ModalBottomSheet(
                    onDismissRequest = { (visible as MutableState<Any?>).value = false },
                    sheetState = sheetState,
                ) {
                    (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
