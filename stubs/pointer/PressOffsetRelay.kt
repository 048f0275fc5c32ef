// Stands in for the made-up name `pointer.PressOffsetRelay`: passes presses on with their position
// shifted by origin, remembering each shifted press for its release or cancel.
package pointer

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

class PressOffsetRelay(val origin: Offset) {
    val pressMap = HashMap<PressInteraction.Press, PressInteraction.Press>()
}
