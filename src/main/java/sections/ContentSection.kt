package sections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds a titled section to a settings list: the title row, then the rows [content] adds. A [hidden]
 * section (nothing to show yet, e.g. no signed-in user) is left out whole.
 */
@Suppress("UNCHECKED_CAST")
fun ContentSection(scope: LazyListScope, title: String, hidden: Boolean, content: (Nothing) -> Any?) {
    if (hidden) return
    scope.item {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
    // The rows' adders take the list's scope as the decompiled code names it (lazylist.GroupScope).
    (content as (LazyListScope) -> Any?).invoke(lazylist.GroupScope.of(scope))
}
