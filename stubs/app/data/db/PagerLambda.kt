// Stands in for the made-up name `app.data.db.PagerLambda` as app/ui/UiHelpers.kt builds it (kind 4): the
// pager's SnapLayoutInfoProvider (foundation's SnapLayoutInfoProvider(pagerState, pagerSnapDistance,
// calculateFinalSnappingBound), as PagerDefaults.flingBehavior builds it), handed on to the library's own.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.db

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState

class PagerLambda(
    state: PagerState,
    calculateFinalSnappingBound: Function3<Float, Float, Float, Float>,
    snapDistance: PagerSnapDistance,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SnapLayoutInfoProvider by androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider(
    state, snapDistance, { flingDistance: Float, lowerBound: Float, upperBound: Float ->
        calculateFinalSnappingBound.invoke(flingDistance, lowerBound, upperBound)
    }
)
