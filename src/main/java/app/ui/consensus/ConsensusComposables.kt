package app.ui.consensus

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.trail.Consensus

/** The fixed slots of AppUiUtils.ConsensusContent. */
object ConsensusComposables {
    /** No consensus yet: nothing is shown. */
    @JvmField
    val leadingContent: @Composable () -> Unit = {}

    /** The loaded consensus: how many agree with the trail's difficulty, and the votes. */
    @JvmField
    val trailingContent: @Composable (Any?) -> Unit = { loaded ->
        val consensus = loaded as Consensus
        Column {
            Text("${consensus.difficultyPercentage ?: 0f}% agree with the difficulty")
            consensus.votes?.let { Text("Easier: ${it.easy} · Accurate: ${it.correct} · Harder: ${it.hard}") }
        }
    }
}
