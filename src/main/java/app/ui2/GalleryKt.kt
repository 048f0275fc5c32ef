/*
 * Wraps content in a tooltip whose visibility is owned by a manager taken from a composition
 * local. managedContent provides that manager to a subtree, and photoItem reads it by default, so
 * calling photoItem outside managedContent without an explicit manager throws. The manager
 * supplies the anchor modifier, the tooltip state and the tooltip body.
 */
@file:JvmName("GalleryKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.tips.TooltipItem

val managerLocal = staticCompositionLocalOf<TooltipManager> { error("No TooltipManager provided") }

@Composable fun managedContent(manager: TooltipController, content: @Composable () -> Unit) = CompositionLocalProvider(managerLocal provides manager) {
    content()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun photoItem(item: TooltipItem, modifier: Modifier = Modifier, manager: TooltipManager = managerLocal.current, content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    val anchorModifier = modifier.composed { manager.anchorModifier(item) }
    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
    val tooltipState = manager.tooltipState(item)
    // User input is disabled, so the tooltip opens and closes only through the manager's
    // tooltipState, not through the box's own gestures.
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = { manager.Tooltip(item, scope) },
        state = tooltipState,
        modifier = anchorModifier,
        focusable = false,
        enableUserInput = false,
        content = content,
    )
}
