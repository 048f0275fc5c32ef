/*
 * AreaRepository is a function of a Composer and an Int that forwards one content lambda to a
 * screen area chosen by kind. Kind 0 uses Toolbar.show, kind 1 uses ContentPanel.show, and any
 * other kind uses ContentHost.show.
 */
package app.ui.compose

import androidx.compose.runtime.internal.ComposableLambda
import app.ui.layout.ContentHost
import app.ui.panel.ContentPanel
import app.ui.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AreaRepository(
    private val content: ComposableLambda,
    private val index: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, arg: Int) {
        val c = composer
        val i = index
        when (kind) {
            0 -> {
                // Bit 0 is set before changedAll. Index 4 becomes 5, and index 5 stays 5.
                val mask = ComposeUtils.changedAll(i or 1)
                Toolbar.show(content, c, mask)
            }
            1 -> {
                val mask = ComposeUtils.changedAll(i or 1)
                ContentPanel.show(content, c, mask)
            }
            else -> {
                val mask = ComposeUtils.changedAll(i or 1)
                ContentHost.show(content, c, mask)
            }
        }
    }
}
