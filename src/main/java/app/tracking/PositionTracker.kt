package app.tracking

import androidx.compose.ui.geometry.Offset

/**
 * The source LocationUpdateContinuation asks for the current position (Offset.Unspecified while none is
 * known). The first commit lacks it and anything that implements it: written from that call.
 */
interface PositionTracker {
    suspend fun currentLocation(): Offset
}
