package restart

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.ui.common.WindowStyle

/** The restart block of WindowStyle.snackbarHost (kind 15): composes it again with the same state. */
class IndexedStateRestart(val state: SnackbarHostState, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        WindowStyle.snackbarHost(state, composer, n0.d_2.Y(this.changed or 1))
    }
}
