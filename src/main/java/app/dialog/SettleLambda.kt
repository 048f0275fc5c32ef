/*
 * Picks where the sheet should come to rest after a gesture and starts the matching animation. The
 * last fling velocity, held in offset, is checked first against fixed thresholds, and the sheet's
 * current position decides only when no fling rule applies. Afterwards the velocity tracker is
 * reset and offset is reread from it.
 */
package app.dialog

import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Velocity

internal suspend fun SheetState.settle() {
    val targetValue: SheetValue

    val currentOffset = offsetAnimatable.value
    val fromExpanded = currentValue == SheetValue.Expanded ||
        motionState.value == SheetMotion.Expanding

    // Positive velocity moves toward collapsed; 20000 or more collapses from any state.
    targetValue = if (offset >= 20000f) {
        SheetValue.Collapsed
    } else if (offset >= 1_000f && fromExpanded && !isFullyExpanded) {
        // When a separate peek position exists, a downward fling that starts from expanded stops
        // at Peeked.
        SheetValue.Peeked
    } else if (offset >= 1_000f && fromExpanded && (
            currentOffset >= peekHeight.floatValue ||
                currentOffset > peekHeight.floatValue * 0.7f && offset >= 2_000f ||
                currentOffset > peekHeight.floatValue * 0.5f && offset >= 3_000f
            )
    ) {
        // Reachable only for fully expanded sheets, e.g. peekHeight 600, position 450 and velocity
        // 2500 collapse through the 70% rule.
        SheetValue.Collapsed
    } else if (offset >= 1_000f && !fromExpanded && currentValue == SheetValue.Peeked) {
        SheetValue.Collapsed
    } else if (offset <= -1_000f) {
        SheetValue.Expanded
    } else if (isFullyExpanded) {
        if (offsetAnimatable.value >= peekHeight.floatValue) {
            SheetValue.Collapsed
        } else {
            SheetValue.Expanded
        }
    } else {
        // With no fling, the nearest band wins, e.g. container 1000 and peek 400 give peekedOffset
        // 600, Peeked for 300..760, Expanded below 300 and Collapsed above.
        val peek = peekHeightPx()
        val peekedOffset = containerSize.intValue - peek
        val lowerBound = peekedOffset - peekedOffset / 2f
        val value = offsetAnimatable.value
        if (lowerBound <= value && value <= peek / 2.5f + peekedOffset) {
            SheetValue.Peeked
        } else if (offsetAnimatable.value < lowerBound) {
            SheetValue.Expanded
        } else {
            SheetValue.Collapsed
        }
    }

    when (targetValue) {
        SheetValue.Expanded -> {
            expand(animationSpec = spring())
        }
        SheetValue.Peeked -> {
            peek(animationSpec = spring())
        }
        SheetValue.Collapsed -> {
            flingCollapse()
        }
    }
    // Starts the next gesture's velocity fresh.
    velocityTracker.resetTracking()
    offset = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).y
}
