package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A home group's items in the home list. Expanded, each item is its own list item, one under the
 * other; collapsed, the group is one list item holding the items in a horizontally scrolling row.
 * [content] draws one item.
 */
fun LazyListScope.homeGroupItems(items: List<Any?>, expanded: Boolean, content: @Composable (Any?) -> Unit) {
    if (expanded) {
        items(items.size) { index -> content(items[index]) }
    } else {
        item {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(items.size) { index -> content(items[index]) }
            }
        }
    }
}
