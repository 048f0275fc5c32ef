package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The "more" row under the recent items (MultiLambda kind 14): a button that opens the full list
 * through [actions]. [kind] is the variant the caller names (9: the "See all" button).
 */
class SlotLambda(val actions: RecentItemsActions, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            TextButton(onClick = { actions.showAll() }) { Text("See all") }
        }
        // The body runs as a composable lambda, which the compiled form calls with the composer.
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
