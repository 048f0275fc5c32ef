package app.ui.consensus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed slots of AppUiUtils.ConsensusContent. */
object ConsensusComposables {
    /** No consensus yet: nothing is shown. */
    @JvmField
    val leadingContent: @Composable () -> Unit = {}

    /** A failed load: the error is shown as text. */
    @JvmField
    val trailingContent: @Composable (Any?) -> Unit = { error -> Text("Error: $error") }
}
