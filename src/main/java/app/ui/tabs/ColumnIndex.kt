@file:Suppress("UNCHECKED_CAST")

package app.ui.tabs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.AbstractValueDecoder

/** What a section tab row hands the tapped tab's index to (the details list's TabChange). */
typealias TabSelection = (Int) -> Unit

/** The section tab rows of the trail details list, in the compiled call form (…, composer, changed). */
object ColumnIndex {
    /**
     * One tab per title, the [selected] one marked; a tap hands its index to [state], the row's [TabSelection]: the
     * segmented tab row (AbstractValueDecoder.SegmentedTabRow) in the current text style.
     */
    @JvmStatic
    fun sectionTabs(titles: List<String>, selected: Int, modifier: Modifier?, state: Any?, composer: Composer, changed: Int) =
        AbstractValueDecoder.SegmentedTabRow(ArrayList(titles), selected, modifier, null, state as TabSelection, composer, changed)
}
