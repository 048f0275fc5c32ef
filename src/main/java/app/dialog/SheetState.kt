/*
 * Holds a sheet's offset, scrim alpha and resting value and animates between Expanded, Peeked and
 * Collapsed. Offsets run from 0 when expanded to containerSize when collapsed, with the peek
 * anchor at containerSize minus the peek height. offsetState carries a scrim alpha of at most
 * anchorThreshold that moves with the offset. expand, peek and collapse each stop running work and
 * let confirmValueChange refuse the request. They then call animateTo, which moves offset and
 * scrim together and records the new value once both finish. dragBy snaps the offset directly
 * during gestures.
 */
package app.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.util.FloatPair
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

class SheetState(
    initialValue: SheetValue = SheetValue.Collapsed,
    val confirmValueChange: (SheetValue) -> Boolean = { true }
) {
    // Resting value; changes only when an animateTo job completes uncancelled.
    val currentState = mutableStateOf(initialValue)

    // Set true by expand and peek, and false only when a settle ends Collapsed.
    val visibleState = mutableStateOf(initialValue != SheetValue.Collapsed)

    // Container height in pixels; zero means unmeasured and is guarded against before each
    // division.
    val containerSize = mutableIntStateOf(0)

    // upper bound of the scrim alpha
    var anchorThreshold = 0.45f

    // scrim alpha, follows the sheet offset
    val offsetState = mutableFloatStateOf(0f)
    // Sheet offset in pixels; snapOffsetTo never sets it below 0.
    val offsetAnimatable = Animatable(0f)

    val offsetAnimationState = offsetAnimatable.asState()

    val offsetValue: Float get() = offsetAnimationState.value

    val peekHeight = mutableFloatStateOf(0f)

    val velocityTracker = VelocityTracker()

    val currentValue: SheetValue get() = currentState.value

    val isVisible get() = visibleState.value

    // True when there is no separate peek position, because the peek covers the whole container or
    // forceFullExpand is set; requires a measured container and anchors.
    val isFullyExpanded
        get() = containerSize.intValue != 0 && anchors != null &&
            (forceFullExpand || peekHeightPx() >= containerSize.intValue)

    var anchors: PeekHeight? = null

    // Latest animateTo job, cancelled by stopAnimations.
    var settleJob: Job? = null

    var pendingFling: CompletableJob? = null

    // While set, onPreFling does not settle.
    var dragInProgress = false

    var forceFullExpand = false

    // last fling velocity
    var offset = 0f

    // Direction of the running animateTo, None when idle; settle treats Expanding like Expanded.
    val motionState = mutableStateOf(SheetMotion.None)

    var peekSpec: AnimationSpec<Float>? = null

    var expandSpec: AnimationSpec<Float>? = null

    // Peek height clamped to the container, e.g. Fraction 0.4 of 1000 gives 400; with no anchors
    // it is the whole container.
    fun peekHeightPx(): Float {
        val anchors = anchors ?: return containerSize.intValue.toFloat()
        return when (anchors) {
            is PeekHeight.Fixed -> anchors.height.coerceIn(0, containerSize.intValue).toFloat()
            is PeekHeight.Fraction -> anchors.fraction.coerceIn(0f, 1f) * containerSize.intValue
        }
    }

    suspend fun animateTo(
        targetValue: SheetValue,
        animate: Boolean,
        animationSpec: AnimationSpec<Float>
    ): Job {
        // Set before the job starts, so settle sees the direction mid-animation.
        motionState.value = when (targetValue) {
            SheetValue.Expanded -> SheetMotion.Expanding
            SheetValue.Peeked -> SheetMotion.Peeking
            SheetValue.Collapsed -> SheetMotion.Collapsing
        }
        // coroutineScope waits for the launched job, so the returned Job has already completed or
        // been cancelled.
        return coroutineScope {
            launch {
                if (animate) {
                    // Both animations must finish before the value is recorded.
                    coroutineScope {
                        val anchor = anchorFor(targetValue)
                        launch {
                            offsetAnimatable.animateTo(
                                targetValue = anchor.first,
                                animationSpec = animationSpec
                            )
                        }
                        launch {
                            animate(
                                initialValue = offsetState.floatValue,
                                targetValue = anchor.second,
                                animationSpec = animationSpec
                            ) { value, _ ->
                                offsetState.floatValue = value
                            }
                        }
                    }
                } else {
                    // The scrim follows the snapped offset instead of the anchor's alpha.
                    snapOffsetTo(anchorFor(targetValue).first, true)
                }
                motionState.value = SheetMotion.None
                // Skipped when the job is cancelled, so an interrupted settle leaves the previous
                // value.
                currentState.value = targetValue
            }.also { settleJob = it }
        }
    }

    // Negative targets clamp to 0; scrim example: container 1000, offset 600 and threshold 0.45
    // give 0.4 × 0.45 = 0.18.
    suspend fun snapOffsetTo(target: Float, updateScrim: Boolean) {
        offsetAnimatable.stop()
        offsetAnimatable.snapTo(max(0f, target))
        if (updateScrim) {
            val fraction = if (containerSize.intValue != 0) {
                (containerSize.intValue - offsetValue) / containerSize.intValue
            } else {
                0f
            }
            offsetState.floatValue = fraction.coerceIn(0f, 1f) * anchorThreshold
        }
    }

    suspend fun expand(
        animate: Boolean = true,
        animationSpec: AnimationSpec<Float> = spring(dampingRatio = 0.85f, stiffness = 370f)
    ) {
        // Cancels the previous settle so its completion cannot overwrite this value.
        stopAnimations()
        expandSpec = animationSpec
        visibleState.value = true
        val requestedValue = SheetValue.Expanded
        // A refused change animates back to the current value.
        val targetValue = if (confirmValueChange(requestedValue)) requestedValue else currentValue
        val job = animateTo(targetValue, animate, animationSpec)
        // Hides the sheet only when it ends collapsed, for example after a refused expand from
        // Collapsed; a settle cancelled by a newer one hides nothing.
        job.invokeOnCompletion {
            if (it == null && targetValue == SheetValue.Collapsed) {
                visibleState.value = false
            }
        }
        // animateTo has already awaited the job, so this keeps it only when it finished.
        if (!job.isCancelled) settleJob = job
    }

    suspend fun peek(
        animate: Boolean = true,
        animationSpec: AnimationSpec<Float> = spring(dampingRatio = 0.85f, stiffness = 370f)
    ) {
        stopAnimations()
        peekSpec = animationSpec
        visibleState.value = true
        val requestedValue = SheetValue.Peeked
        val targetValue = if (confirmValueChange(requestedValue)) requestedValue else currentValue
        val job = animateTo(targetValue, animate, animationSpec)
        job.invokeOnCompletion {
            if (it == null && targetValue == SheetValue.Collapsed) {
                visibleState.value = false
            }
        }
        if (!job.isCancelled) settleJob = job
    }

    suspend fun collapse(animate: Boolean, animationSpec: AnimationSpec<Float>) {
        stopAnimations()
        val requestedValue = SheetValue.Collapsed
        val targetValue = if (confirmValueChange(requestedValue)) requestedValue else currentValue
        val job = animateTo(targetValue, animate, animationSpec)
        job.invokeOnCompletion {
            if (it == null && targetValue == SheetValue.Collapsed) {
                visibleState.value = false
            }
        }
        if (!job.isCancelled) settleJob = job
    }

    // Positive deltas move toward collapsed.
    suspend fun dragBy(delta: Float) {
        snapOffsetTo(offsetAnimatable.value + delta, true)
    }

    // faster flings shorten the collapse animation
    suspend fun flingCollapse() {
        // e.g. velocity 12500 gives fraction 0.5 and 275 − 96.25 = 178 ms after truncation; 25000
        // or more floors at 82 ms.
        val fraction = (abs(offset) / 25000f).coerceIn(0f, 1f)
        val duration = 275f
        collapse(
            animate = true,
            animationSpec = tween(durationMillis = (duration - 0.7f * duration * fraction).toInt())
        )
    }

    // sheet offset and scrim alpha for the given state
    fun anchorFor(value: SheetValue): FloatPair = when (value) {
        SheetValue.Expanded -> FloatPair(0f, anchorThreshold)
        SheetValue.Peeked -> {
            val peek = peekHeightPx()
            // e.g. peek 400 in 1000 gives offset 600 and scrim 0.4 × 0.45 = 0.18.
            FloatPair(
                containerSize.intValue - peek,
                if (containerSize.intValue != 0) peek / containerSize.intValue * anchorThreshold else 0f
            )
        }
        SheetValue.Collapsed -> FloatPair(containerSize.intValue.toFloat(), 0f)
    }

    suspend fun stopAnimations() {
        // Cancelling settleJob drops its pending value change, and stop() halts any offset
        // animation that is still running.
        settleJob?.cancel()
        if (offsetAnimatable.isRunning) {
            offsetAnimatable.stop()
        }
    }
}
