package app.util2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A modal bottom sheet shown while the Boolean [state] is true, called in compiled form (…,
 * composer, changed, defaults): dismissing it sets the state back to false. Bit 1 of [defaults] marks [dismissible] as
 * left at its default (true); a sheet that is not dismissible stays open until the state is cleared
 * by its content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeAndIoHelpers.Companion.ModalSheet(
    state: MutableState<*>, dismissible: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int,
) {
    val canDismiss = if (defaults and 0x02 != 0) true else dismissible
    val body: @Composable () -> Unit = {
        if (state.value == true) {
            ModalBottomSheet(onDismissRequest = { if (canDismiss) (state as MutableState<Any?>).value = false }) {
                (content as @Composable () -> Unit)()
            }
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
