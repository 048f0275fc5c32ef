package app.dialog

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.alpha.ContentAlpha
import app.animation.ExecuteAnimationSuspendLambda
import app.animation.ExecuteAnimationSuspendLambdaTarget
import app.animation.SuspendFloatLambda
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Called with the sheet's measured size: re-anchors the sheet to the new height,
// starts the matching animation and returns the height to use.
class CollapseLambda(
    val state: SheetState,
    val coroutineScope: CoroutineScope,
    val density: Density,
    val maxHeight: Float,
    val contentAlpha: ContentAlpha
) : Function1<IntSize, Int>
{
    override fun invoke(intSize: IntSize): Int
    {
        val state = state
        val displayH = intSize.height
        var legalH: Int = displayH
        var legalHFloat = 0.0f

        // When the measured height already equals the anchor, nothing is re-anchored, and the
        // current offset is returned truncated to an int.
        if (state.containerSize.intValue() == displayH)
        {
            legalHFloat = state.getOffsetValue()
            legalH = legalHFloat.toInt()
        } else
        {
            // 160 px is converted to dp and compared with a third of the height. Example: height
            // 900 at density 2.0 gives min(300, 80) = 80.
            val peekHeight = min(displayH / 3.0f, with(density) { 160.toDp() }.value)
            state.peekHeight.setFloatValue(peekHeight)
            // This reduces to: an animation is already running, or forceFullExpand is set.
            val isInstantaneous = state.offsetAnimatable.isRunning || if (state.forceFullExpand) true else { state.forceFullExpand }

            // Update the anchors to the new height
            state.containerSize.setIntValue(displayH)

            // If we're not already collapsing, set the new sheet's states
            if (state.motionState.value != SheetSettleState.Collapsing)
            {
                when (state.getCurrentState())
                {
                    // If we're currently peeked
                    CursorState.PEEKED ->
                    {
                        // Instantaneous: go to the new height, bounded by maxHeight; otherwise to 0
                        legalH = if (isInstantaneous) minOf(
                            displayH,
                            maxHeight.toInt()
                        ) else { 0 }
                        coroutineScope.launch(block = ExecuteAnimationSuspendLambda(state, legalH, isInstantaneous, coroutineScope, contentAlpha, null))
                    }
                    // If already expanded, animate to the new height
                    CursorState.EXPANDED ->
                    {
                        coroutineScope.launch(block = SuspendFloatLambda(state, legalH, null))
                    }
                    // If we're currently transitioning
                    CursorState.TRANSITIONING ->
                    {
                        // Set this animation's target value to the new height to adapt to display change
                        if (!isInstantaneous)
                        {
                            // Example: height 900 with peek 80 targets 820.
                            legalH -= state.getPeekHeight().toInt()
                        }

                        coroutineScope.launch(block = ExecuteAnimationSuspendLambdaTarget(state,
                            legalH,
                            isInstantaneous,
                            coroutineScope,
                            contentAlpha,
                            null))
                    }
                }
            } else
            {
                // While collapsing, the anchor is still updated above, but the current offset is
                // kept as the returned height.
                legalHFloat = state.getOffsetValue()
                legalH = legalHFloat.toInt()
            }
        }
        return legalH
    }
}
