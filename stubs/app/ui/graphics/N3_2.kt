// Stands in for the material3 (1.3.2) name `app.ui.graphics.N3_2` (made-up package): the snackbar visuals
// SnackbarHostState.showSnackbar builds (SnackbarVisualsImpl, private), built as (duration ordinal, message,
// actionLabel, withDismissAction); `a(visuals)` on the host state (`P3_2`) is showSnackbar(visuals).
package app.ui.graphics

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals

class N3_2(
    durationOrdinal: Int,
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
) : SnackbarVisuals {
    override val duration: SnackbarDuration = SnackbarDuration.entries[durationOrdinal]
}

suspend fun SnackbarHostState.a(visuals: SnackbarVisuals): SnackbarResult = showSnackbar(visuals)
