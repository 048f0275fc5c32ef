package app.location

import androidx.compose.ui.geometry.Offset

/** A reported location: a known point, or Unknown. The first commit lacks it: written from LocationUpdateContinuation. */
sealed interface TrackedLocation {
    data object Unknown : TrackedLocation

    data class At(val position: Offset) : TrackedLocation
}
