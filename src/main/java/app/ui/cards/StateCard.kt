package app.ui.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.map.route.AppUiUtils

/** The community consensus card of a trail's load state (AppUiUtils' consensus content). */
@Composable
fun StateCard(content: app.ui.state.ContentSlot<*>, modifier: Modifier?) {
    AppUiUtils.ConsensusContent(content, modifier ?: Modifier)
}
