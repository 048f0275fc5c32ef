package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.action.ActionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** GalleryKt.kt's tooltip manager: the app's TooltipService. */
typealias TooltipManager = TooltipService

/** The modifier anchoring [item]'s tooltip. */
@Composable
fun TooltipService.anchorModifier(item: ActionItem): Modifier = with(this) { Modifier.tooltipModifier(item) }

/** [item]'s tooltip state: persistent, and shown by itself while the service says it is still to be shown. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipService.tooltipState(item: ActionItem): TooltipState {
    val state = rememberTooltipState(isPersistent = true)
    LaunchedEffect(item) {
        if (shouldShow(item)) state.show()
    }
    return state
}

/** [item]'s tooltip: its text on the plain tooltip's surface; showing it marks the item seen (on [scope]). */
@Composable
fun TooltipService.Tooltip(item: ActionItem, scope: CoroutineScope) {
    val tooltip = content(item)
    LaunchedEffect(item) { scope.launch { markSeen(item) } }
    Surface(shape = TooltipDefaults.plainTooltipContainerShape, color = TooltipDefaults.plainTooltipContainerColor) {
        Text(tooltip.text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = TooltipDefaults.plainTooltipContentColor)
    }
}
