@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.scout.LocationStateBase
import app.scout.Back
import app.scout.SearchState

/**
 * Lazy-list header items, `(LazyItemScope, Composer, Int)`, chosen by kind: 1 is a section title
 * (first = drawable id or null, second = the title); 15 heads the location list (first = the
 * location state, second = the home screen's actions): over a search it offers the way back (Back)
 * to the state the search started from.
 */
class SelectOverridesScreen(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val body: @Composable () -> Unit = if (kind == 1) {
            { SectionTitle(first as Int?, second as String) }
        } else {
            { LocationListHeader(first as LocationStateBase, second as (Any?) -> Unit) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return Unit
    }
}

@Composable
private fun SectionTitle(icon: Int?, title: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(painterResource(icon), contentDescription = null)
        }
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
private fun LocationListHeader(state: LocationStateBase, onAction: (Any?) -> Unit) {
    val prev = (state as? SearchState)?.prev
    if (prev != null) {
        TextButton(onClick = { onAction(Back) }) {
            Text("Back")
        }
    }
}
