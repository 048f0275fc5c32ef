package app.dialog

import anchors.AnchorPositions
import anchors.offset
import androidx.compose.animation.core.AnimationSpec

/**
 * Animates state.offsetAnimatable to the target positions' offset. targetAlpha is passed as the
 * third animateTo argument, and DialogVisibilityJob fills it with the clamped drag velocity.
 */
class DialogFadeAnimation(val state: SheetState,
                          private val animationParams: AnchorPositions,
                          private val animationSpec: AnimationSpec<Float>,
                          private val targetAlpha: Float){
    suspend fun run(): Boolean{
        val valuex = state.offsetAnimatable

        valuex.animateTo(animationParams.offset, animationSpec, targetAlpha, null);
        // true is returned only after animateTo has returned. Cancellation is thrown out of run
        // instead.
        return true;
    }
}
