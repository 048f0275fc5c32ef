package app.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Moves the sheet to the behaviors target. The starting velocity is state.offset clamped to
 * -1000..1000, so a drag velocity of 2500 starts at 1000.
 */
class DialogVisibilityJob(val state: SheetState,
                          private val behaviors: SheetTarget,
                          private val animationSpec: AnimationSpec<Float>){
    suspend fun run(scope: CoroutineScope) {
        val velocity = state.offset.coerceIn(-1000.0f, 1000.0f);
        val isEmpty = state.contentSize.intValue == 0
        state.contentEmpty = isEmpty
        // With no measured content, the mode and current state are set at once. A throwaway 0-to-1
        // animation still runs with the same spec and velocity, so run takes about as long as a
        // real transition.
        if(isEmpty){
            state.motionState.value = SheetMode.None
            state.currentState.value = behaviors
            val animatable = Animatable(0f);
            animatable.animateTo(1f, animationSpec, velocity);
        } else{
            val positions = state.positionsFor(behaviors);
            // Both animations run in the caller's scope, so cancelling that scope stops both of
            // them.
            val fadeJob = scope.launch { DialogFadeAnimation(state, positions, animationSpec, velocity).run() }
            val enterJob = scope.launch { DialogEnterAnimation(state, positions, animationSpec).run() }
            // The enter animation only runs until the fade has finished
            fadeJob.join()
            enterJob.cancel()
        }
    }
}
