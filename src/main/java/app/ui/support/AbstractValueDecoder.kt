@file:Suppress("UNCHECKED_CAST")

package app.ui.support

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.content.ChipListLambda
import app.ui.content.ComposableThunk

/** The tab rows ComposableThunk restarts (the first commit lacks the class; written from that call). */
object AbstractValueDecoder {
    /**
     * A row of tabs over [items], the [selected] one marked, a tap handing its index to [onSelect], the titles in
     * [style] (the current one when null): the tabs are the trail details' section tabs, ChipListLambda kind 1.
     * Compiled form (items, selected, modifier, style, onSelect, composer, changed); its restart block is
     * ComposableThunk variant 0.
     */
    @JvmStatic
    fun SegmentedTabRow(items: ArrayList<*>, selected: Int, modifier: Modifier?, style: TextStyle?, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1093417296)
        val body: @Composable () -> Unit = {
            ProvideTextStyle(style ?: LocalTextStyle.current) {
                TabRow(selectedTabIndex = selected, modifier = modifier ?: Modifier) {
                    ChipListLambda(selected, items, onSelect).invoke(currentComposer, 0)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(restart, 0)
        restart.endRestartGroup()?.updateScope(ComposableThunk(items, selected, modifier, style, onSelect, changed) as (Composer, Int) -> Unit)
    }
}
