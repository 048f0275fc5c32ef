// Stands in for the made-up name `app.pagerlayout.PagerLayout`: foundation's pager layout in compiled form
// (`pager(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
// beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key, verticalAlignment,
// snapPosition, pageContent, composer, changed, changed1)`, the internal Pager of a HorizontalPager), handed
// on to HorizontalPager with the same arguments; the spacing is in dp.
package app.pagerlayout

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

object PagerLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun pager(
        modifier: Modifier,
        state: PagerState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: TargetedFlingBehavior,
        userScrollEnabled: Boolean,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        pageSize: PageSize,
        pageNestedScrollConnection: NestedScrollConnection,
        key: Function1<Any?, Any?>?,
        verticalAlignment: Alignment.Vertical,
        snapPosition: SnapPosition,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val body: @Composable () -> Unit = {
            HorizontalPager(
                state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing.dp,
                verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout,
                key as ((Int) -> Any)?, pageNestedScrollConnection, snapPosition,
                v0.asComposable<@Composable PagerScope.(Int) -> Unit>(pageContent)
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
