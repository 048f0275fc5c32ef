@file:Suppress("UNCHECKED_CAST")

package app.tooltip

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sync.action.ActivityState

/** A text slot of a tip bubble: [kind] 0 shows the tip's title, any other kind its text. */
class TooltipSlot(@JvmField val state: ActivityState, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val text = if (kind == 0) state.title else state.text
        val body: @Composable () -> Unit = { Text(text) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
