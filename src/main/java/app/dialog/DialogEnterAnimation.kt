package app.dialog

import anchors.AnchorPositions
import anchors.fraction
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

/**
 * Animates a fresh Animatable from the current offsetState value to the target positions'
 * fraction. AnimationUpdater kind 0 writes each frame back into offsetState, clamped to 0..1. run
 * returns the animateTo result.
 */
class DialogEnterAnimation(val state: SheetState,
                           private val dialogRect: AnchorPositions,
                           private val animationParams: AnimationSpec<Float>){
    suspend fun run(): Any{
        val animatable = Animatable(state.offsetState.floatValue)
        return animatable.animateTo(dialogRect.fraction, animationParams, block = AnimationUpdater(state,
            0))
    }
}
