// Stands in for the made-up name `app.pager.PagerSnapLayoutInfo`: the pager's final snapping bound
// (foundation's calculateFinalSnappingBound(state, layoutDirection, snapPositionalThreshold, …)) as the
// function of (flingDistance, lowerBound, upperBound) PagerDefaults.flingBehavior hands its snap provider.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.foundation.gestures.snapping.calculateFinalSnappingBound
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection

class PagerSnapLayoutInfo(
    private val state: PagerState,
    private val layoutDirection: LayoutDirection,
    private val snapPositionalThreshold: Float,
) : Function3<Float, Float, Float, Float> {
    override fun invoke(flingDistance: Float, lowerBound: Float, upperBound: Float): Float =
        calculateFinalSnappingBound(state, layoutDirection, snapPositionalThreshold, flingDistance, lowerBound, upperBound)
}
