package app.ui.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import folder.entities.Trail

/**
 * One trail row of a lazy list (MultiLambda kind 8): the trail's title, then [slot] (a composable
 * slot, e.g. the row's action) at its end. [kind] is the variant the caller names (1: title and slot).
 */
class TrailItemContent(val kind: Int, val trail: Trail, val slot: Function2<Any?, Any?, Any?>) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val trailing = slot as @Composable () -> Unit
        val row: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = trail.title, modifier = Modifier.weight(1f))
                trailing()
            }
        }
        // The body runs as a composable lambda, which the compiled form calls with the composer.
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
