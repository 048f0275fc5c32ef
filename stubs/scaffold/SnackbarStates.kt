// Stands in for the made-up name `scaffold.SnackbarStates`: `remember { SnackbarHostState() }` in the caller's
// composition.
package scaffold

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

object SnackbarStates {
    @JvmStatic
    fun remember(composer: Composer): SnackbarHostState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = SnackbarHostState()
            composer.updateRememberedValue(state)
        }
        return state as SnackbarHostState
    }
}
