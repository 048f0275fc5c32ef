// Stands in for the made-up name `app.scaffold.ContentScaffold`: foundation's LazyColumn in compiled form
// (`lazyList(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
// flingBehavior, userScrollEnabled, content, composer, changed, defaults)`); hands on to app.layouts.ListLayouts.
package app.scaffold

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.layouts.ListLayouts

object ContentScaffold {
    @JvmStatic
    fun lazyList(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ListLayouts.column(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content as Function1<*, *>, composer, changed, defaults,
    )
}
