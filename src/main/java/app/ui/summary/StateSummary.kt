package app.ui.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.cards.StateCard

/** A load state's card across the full width. */
@Composable
fun StateSummary(content: app.ui.state.ContentSlot<*>, modifier: Modifier?) {
    StateCard(content, (modifier ?: Modifier).fillMaxWidth())
}
