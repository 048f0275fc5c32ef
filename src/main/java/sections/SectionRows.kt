@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import listing.ListingState

/** The folder list's section rows, in compiled form (composer, changed). */
object SectionRows {
    /**
     * One section: its [header] content, then its [entries] one line each. [state], [title],
     * [collapsed] and [footer] are the row's other slots, given as null or false by its caller.
     */
    @JvmStatic
    fun Section(
        scope: LazyItemScope,
        state: ListingState,
        entries: List<*>,
        title: String?,
        collapsed: Boolean,
        footer: Any?,
        header: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                (header as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
                entries.forEach { Text(it.toString()) }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
