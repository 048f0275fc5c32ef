@file:JvmName("GalleryKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.sync.action.ActionItem
import kotlinx.coroutines.launch

/**
 * GalleryKt.kt's photoItem (left out) in compiled call form, over the app's TooltipService: [content]
 * anchors the one-time tooltip of [item]; it opens by itself while the service says it is still to
 * be shown, and showing it marks the item seen.
 */
fun photoItem(item: ActionItem, modifier: Modifier?, service: TooltipService, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val tooltipState = rememberTooltipState(isPersistent = true)
        val tooltip = service.content(item)
        val anchor = with(service) { (modifier ?: Modifier).tooltipModifier(item) }
        LaunchedEffect(item) {
            if (service.shouldShow(item)) {
                tooltipState.show()
                scope.launch { service.markSeen(item) }
            }
        }
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { PlainTooltip { Text(tooltip.text) } },
            state = tooltipState,
            modifier = anchor,
            focusable = false,
            enableUserInput = false,
        ) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
