@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.base

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog.ScreenLambda
import app.dialog.SheetState
import app.ui2.Sorter

/** Screen pieces the compiled lambdas (app.ui.content.ScreenContentLambda) call as FragmentUtils members. */
object FragmentUtils {
    /**
     * The sort sheet's list in compiled call form (state, sorters, selected, modifier, title, onSelect,
     * composer, changed): the first commit's sort list builder (ScreenLambda's last branch: the title
     * heading, then a row per sorter, checked on [selected], a tap handing the sorter to [onSelect]).
     */
    @JvmStatic
    fun showSortSheet(
        state: SheetState, sorters: List<*>, selected: Sorter<*>, modifier: Modifier?, title: String,
        onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier, content = ScreenLambda(sorters, title, onSelect, selected, 9) as LazyListScope.() -> Unit)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
