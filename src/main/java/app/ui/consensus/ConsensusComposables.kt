package app.ui.consensus

import androidx.compose.runtime.Composable
import app.links.DifficultyFeedbackContent

/** The fixed slots of AppUiUtils.ConsensusContent. */
object ConsensusComposables {
    /** No consensus yet: nothing is shown. */
    @JvmField
    val leadingContent: @Composable () -> Unit = {}

    /** The loaded consensus: the first commit's consensus card, DifficultyFeedbackContent kind 1. */
    @JvmField
    val trailingContent: @Composable (Any?) -> Unit = { loaded -> DifficultyFeedbackContent(1)(loaded) }
}
