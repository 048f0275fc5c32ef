// Stands in for the made-up name `animation.AnimateToTarget`: the launched block that animates an
// Animatable<Offset> to a packed target (Compose's Animatable.animateTo).
package animation

import androidx.compose.ui.geometry.Offset
import geometry.unpackOffset
import kotlinx.coroutines.CoroutineScope
import motion.AnimatedValue

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AnimateToTarget(animated: AnimatedValue, target: Long, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    animated.animateTo(unpackOffset(target))
}
