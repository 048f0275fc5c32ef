@file:Suppress("UNCHECKED_CAST")

package app.ui.tabs

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.content.ChipListLambda

/** What a section tab row hands the tapped tab's index to (the details list's TabChange). */
typealias TabSelection = (Int) -> Unit

/** The section tab rows of the trail details list, in the compiled call form (…, composer, changed). */
object ColumnIndex {
    /**
     * One tab per title, the [selected] one marked; a tap hands its index to [state], the row's [TabSelection]. The
     * tabs are the first commit's ChipListLambda kind 1 (each title upper-cased and centred, FaqTextContent kind 13).
     */
    @JvmStatic
    fun sectionTabs(titles: List<String>, selected: Int, modifier: Modifier?, state: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TabRow(selectedTabIndex = selected, modifier = modifier ?: Modifier) {
                ChipListLambda(selected, titles, state as TabSelection).invoke(currentComposer, 0)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
