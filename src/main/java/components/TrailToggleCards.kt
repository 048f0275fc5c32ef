package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation.ActionAdapter
import app.serial.NavDeepLinks
import app.trail.Trail

/**
 * FilterToggleContent's names for a home trail's two cards (its `guard` is the modifier, null at every
 * call): selected (a home section shown expanded, one trail under the other) is the wide card,
 * NavDeepLinks.trailRow; otherwise the card of a horizontal row, NavDeepLinks.trailCard, as the home
 * sections draw them. A tap hands the trail to [onToggle].
 */
@Composable
fun OverlapTab(trail: Trail, onToggle: ActionAdapter, guard: Modifier?) {
    NavDeepLinks.trailRow(trail, onToggle, guard, currentComposer, 0)
}

@Composable
fun ClrRefactorCall(trail: Trail, onToggle: ActionAdapter, guard: Modifier?) {
    NavDeepLinks.trailCard(trail, onToggle, guard, currentComposer, 0)
}
