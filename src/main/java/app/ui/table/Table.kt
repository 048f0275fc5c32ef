package app.ui.table

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * [items] as a two-column table, one list item a row: the cells [horizontalSpacing] apart, the rows
 * [verticalSpacing] apart, each cell drawn by [cell]; an odd last item leaves its second cell empty.
 */
fun <T> LazyListScope.table(
    items: List<T>,
    modifier: Modifier,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    cell: @Composable (T) -> Unit,
) {
    for (row in items.chunked(2)) {
        item {
            Row(
                modifier.fillMaxWidth().padding(vertical = verticalSpacing / 2),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            ) {
                for (value in row) Box(Modifier.weight(1f)) { cell(value) }
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
