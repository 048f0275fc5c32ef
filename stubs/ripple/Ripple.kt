// Stands in for the made-up package `ripple`: Compose material ripple's internals (the Android ripple
// indication instance with its ripple container and host view, and the ripple node), which the served
// library keeps internal. Holds the state the callers read and write.
package ripple

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.material.ripple.RippleAlpha
import highlight.HighlightLayer

/** A ripple host view: draws one ripple at a time. */
class RippleSurface(context: android.content.Context) : View(context) {
    var ripple: PressInteraction.Press? = null

    fun addRipple(
        interaction: PressInteraction.Press,
        bounded: Boolean,
        size: Long,
        radius: Int,
        color: Long,
        alpha: Float,
        onInvalidate: () -> Unit,
    ) {
        ripple = interaction
        onInvalidate()
    }

    fun removeRipple() {
        ripple = null
    }
}

/** The view group holding ripple host views, one per indication. */
class RippleContainer(context: android.content.Context) : ViewGroup(context) {
    private val surfaces = HashMap<Any, RippleSurface>()

    fun obtainSurface(owner: Any): RippleSurface =
        surfaces.getOrPut(owner) { RippleSurface(context).also { addView(it) } }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

object RippleContainers {
    fun createContainer(hostView: View): RippleContainer = RippleContainer(hostView.context)
}

/** The ripple alpha in use. */
class RippleAlphaLevel(val alpha: Float)

class RippleIndicationHandle(
    val hostView: View,
    val bounded: Boolean,
    val rippleRadius: Int,
    val color: State<PackedColor>,
    val rippleAlpha: State<RippleAlphaLevel>,
    val invalidateCallback: () -> Unit,
    val stateLayer: HighlightLayer,
) {
    var rippleContainer: RippleContainer? = null
    var rippleSize: Long = 0L
    val activeRipple: MutableState<RippleSurface?> = mutableStateOf(null)
}

/** A Color whose packed value is read as `packed`. */
class PackedColor(val color: Color) {
    val packed: Long get() = color.value.toLong()
}

class RippleDrawNode(val bounded: Boolean, val rippleAlpha: () -> RippleAlpha) {
    var hasValidSize = false
    val pendingInteractions = ArrayList<PressInteraction>()
    var stateLayer: HighlightLayer? = null
    val pressed = ArrayList<PressInteraction>()

    fun startPressRipple(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> pressed.add(interaction)
            is PressInteraction.Release -> pressed.remove(interaction.press)
            is PressInteraction.Cancel -> pressed.remove(interaction.press)
        }
    }
}
