package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of filter chips over [entries] (FolderSectionContent), called in compiled form: one chip per
 * entry, labelled by [label], the [selected] one checked; a click hands the entry to [onSelect].
 * The access chips' labels already hold their counts, so [count] (the bare count) isn't shown again.
 */
object ChipRows {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ChipRow(
        entries: List<*>,
        selected: Any?,
        modifier: Modifier?,
        label: (Any?) -> Any?,
        count: ((Any?) -> Any?)?,
        onSelect: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(
                modifier = (modifier ?: Modifier).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                entries.forEach { entry ->
                    FilterChip(
                        selected = entry == selected,
                        onClick = { onSelect(entry) },
                        label = { Text(label(entry).toString()) },
                    )
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
