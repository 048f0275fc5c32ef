package app.ui.waypoint

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.trail.Waypoint

/**
 * A waypoint's card as the waypoint pager's pages call it: AppHelpers.WaypointCard (its compiled form), a missing
 * previous/next action drawing no button.
 */
@Composable
fun WaypointCard(
    waypoint: Waypoint,
    contentPadding: PaddingValues,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onPrevious: (() -> Unit)?,
    onNext: (() -> Unit)?,
    modifier: Modifier?,
    onImageClick: (Any?) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    app.serial.WaypointCard(
        waypoint, contentPadding, expanded, onExpandedChange as (Any?) -> Unit, onPrevious ?: {}, onNext ?: {},
        modifier ?: Modifier, onImageClick, currentComposer, 0,
    )
}
