/*
 * Draws two map panels from the state it is handed. NavigationPanel reads a NavigationUiState and
 * reports taps back through that state's own callbacks. ListSheetContent lists search results only
 * while its SheetController reports the sheet as visible.
 */
package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.SearchEntity
import com.cyralor.app.ui.map.MapIntent
import mapcomponents.NavigationFollowing
import mapcomponents.NavigationIdle
import mapcomponents.NavigationUiState
import sheetstate.SheetController

/**
 * The trail-navigation panel: the selected waypoint, the waypoint list (a tap jumps the camera
 * there) and the follow button, which switches between idle and following.
 */
@Composable
fun NavigationPanel(state: NavigationUiState, insets: PaddingValues, onAction: (MapIntent) -> Unit) {
    // The given insets are applied before the 16dp padding, so the content first clears the insets
    // and then keeps its own margin.
    Column(Modifier.fillMaxWidth().padding(insets).padding(16.dp)) {
        state.selectedWaypoint?.let { Text(it.title, style = MaterialTheme.typography.titleMedium) }
        Row {
            // The toggle and its label use the same mode check: following switches to
            // NavigationIdle and any other mode switches to NavigationFollowing(false), so each
            // tap flips between the two.
            TextButton(onClick = {
                state.onModeChange(if (state.mode is NavigationFollowing) NavigationIdle else NavigationFollowing(false))
            }) {
                Text(if (state.mode is NavigationFollowing) "Stop following" else "Follow")
            }
        }
        LazyColumn {
            // Each row shows the position, then the title, e.g. position 3 and title Ridge give
            // "3. Ridge". clickable comes before padding, so the padded area takes taps too.
            items(state.waypoints) { waypoint ->
                Text(
                    "${waypoint.position}. ${waypoint.title}",
                    Modifier.fillMaxWidth().clickable { state.onWaypointClick(waypoint) }.padding(vertical = 8.dp)
                )
            }
        }
    }
}

/** The contents of the list bottom sheet: one row per item, while the sheet is visible. */
@Composable
fun ListSheetContent(items: List<SearchEntity>, sheetState: SheetController) {
    // A hidden sheet draws nothing at all, not even an empty list.
    if (!sheetState.isVisible) return
    LazyColumn(Modifier.fillMaxWidth()) {
        items(items) { Text(it.title, Modifier.padding(16.dp)) }
    }
}
