package app.ui.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.map.route.AppUiUtils

/** The consensus of a load state, full width, without the card's own modifier. */
@Composable
fun StateSummary(content: app.ui.state.ContentSlot<*>, modifier: Modifier?) {
    AppUiUtils.ConsensusContent(content, (modifier ?: Modifier).fillMaxWidth())
}
