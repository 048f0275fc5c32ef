/*
 * Draws a tip bubble's action slot: the compiled call hands in a composer, and a "Got it" button
 * is built and composed with it. A tap launches the target's dismiss in the captured scope, so the
 * suspend call runs outside composition.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.content

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sync.action.ActivityState
import app.tooltip.TooltipTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The action slot of a tip bubble: a "Got it" button that dismisses the tooltip in [scope]. */
class TooltipAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val target: TooltipTarget,
    @JvmField val state: ActivityState,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed bits are dropped and 0 is passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body is a composable lambda so it can be called in compiled form with the composer.
        val body: @Composable () -> Unit = {
            TextButton(onClick = { scope.launch { target.dismiss() } }) { Text("Got it") }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
