// Stands in for the made-up name `highlight.HighlightLayer`: Compose material ripple's StateLayer (the
// hover/focus/drag highlight under a ripple), internal in the served library.
package highlight

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import kotlinx.coroutines.CoroutineScope

class HighlightLayer(val bounded: Boolean, val rippleAlpha: () -> RippleAlpha) {
    val interactions = ArrayList<Interaction>()

    @Suppress("UNUSED_PARAMETER")
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
        }
    }
}
