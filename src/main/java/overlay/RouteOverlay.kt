package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.actions.AskQuestion
import app.actions.SaveTrail
import app.actions.ShareTrail
import app.actions.SheetAction
import model.Route
import state.LoadState

/**
 * The scout route sheet's actions as its overlay lists them, under what MultiLambda kind 19 does with them:
 * SaveTrail shares the route's link, ShareTrail uploads it to Gaia GPS, AskQuestion writes to support.
 */
private val routeActions: List<Pair<String, SheetAction>> = listOf(
    "Share" to SaveTrail,
    "Send to Gaia GPS" to ShareTrail,
    "Ask a Question" to AskQuestion,
)

/**
 * The members' button over a scout route's sheet ([ContentLayout]): a tap opens ([onExpand]) the route's
 * actions above it, a picked one goes to [onAction] and closes them. [onHeight] hears the overlay's
 * height, which the list keeps free below its last item. [route], [details] and [enabled] are the
 * sheet's, as ContentLayout hands them on; the actions are the same for every route.
 */
@Composable
fun RouteOverlay(
    route: Route,
    details: LoadState<*>,
    enabled: Boolean,
    expanded: Boolean,
    modifier: Modifier,
    onHeight: (Dp) -> Unit,
    onAction: (Any) -> Unit,
    onExpand: (Boolean) -> Unit
) {
    val density = LocalDensity.current
    Column(
        modifier.padding(16.dp).onSizeChanged { onHeight(with(density) { it.height.toDp() }) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End
    ) {
        if (expanded) {
            for ((label, action) in routeActions) {
                ExtendedFloatingActionButton(
                    onClick = {
                        onExpand(false)
                        onAction(action)
                    }
                ) { Text(label) }
            }
        }
        FloatingActionButton(onClick = { onExpand(!expanded) }) {
            Icon(if (expanded) Icons.Filled.Close else Icons.Filled.MoreVert, if (expanded) "Close" else "Route actions")
        }
    }
}
