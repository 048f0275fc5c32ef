package app.ui.consensus

import androidx.compose.runtime.Composable
import app.links.DifficultyFeedbackContent

/** The fixed slots of AppUiUtils.ConsensusContent. */
object ConsensusComposables {
    /** No consensus yet: nothing is shown. */
    @JvmField
    val leadingContent: @Composable () -> Unit = {}

    /**
     * The loaded consensus: the first commit's difficulty card (DifficultyFeedbackContent kind 1, its
     * composable singleton for a Consensus): the votes, the Easier / Spot On / Harder scale, the last change.
     */
    @JvmField
    val trailingContent: @Composable (Any?) -> Unit = { loaded -> DifficultyFeedbackContent.DifficultyCardContent(loaded) }
}
