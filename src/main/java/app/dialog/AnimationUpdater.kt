/*
 * Writes animation or drag data into the shared SheetState, picking the path with kind. With kind
 * 0, each animation frame's value goes into offsetState after being clamped to the 0..1 range.
 * With any other kind, the drag's vertical position is passed as a timestamped sample to the
 * object in state.dragMutex. The vertical velocity it returns is stored in state.offset, which
 * DialogVisibilityJob later reads as the starting velocity.
 */
package app.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.Function1

class AnimationUpdater(val state: SheetState,
                       val kind: Int): Function1<Any?, Unit>{
    override fun invoke(p1: Any?){
        when(kind){
            0 ->{
                    // Values outside the range are pinned, so 1.2 becomes 1.0 and -0.1 becomes
                    // 0.0. p1 must be an Animatable whose value is a Number, or the casts throw.
                    val value = ((p1 as Animatable<*, *>).value as Number).toFloat().coerceIn(0.0f, 1.0f);
                    state.offsetState.floatValue = value;
            }
            else ->{
                    // Feeds the vertical drag position into the velocity tracker
                    val dragY = (p1 as Offset).y;
                    val defaultIndex = DialogUtils.DEFAULT_INDEX;
                    val currentTimeMillis = System.currentTimeMillis();
                    // Only the y part is kept, so horizontal movement never affects the computed
                    // velocity.
                    val position = Offset(0.0f, dragY);
                    val q = state.dragMutex;
                    q.addPosition(currentTimeMillis, position);
                    // Float.MAX_VALUE on both axes is passed as the maximum velocity.
                    val maxVelocity = Velocity(Float.MAX_VALUE, Float.MAX_VALUE);
                    val velocity = q.calculateVelocity(maxVelocity)
                    state.offset = velocity.y;
            }
        }
    }
}
