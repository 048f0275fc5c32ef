// Stands in for foundation's LazyColumn and LazyRow in their compiled argument list, under the made-up name
// `app.layouts.ListLayouts`: `column(modifier, state, contentPadding, reverseLayout, verticalArrangement,
// horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults)` and `row(…)`
// with the horizontal arrangement and vertical alignment. A set bit in `defaults` takes the default for that
// argument. Each hands on to the real composable in the caller's composition.
@file:Suppress("UNCHECKED_CAST")

package app.layouts

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListLayouts {
    private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

    @JvmStatic
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // The `changed` argument is ignored and the body is always invoked with 0, so nothing here
        // is ever skipped. The library's compiled LazyColumn and LazyRow, by contrast, read those
        // bits to skip recomposition when their arguments are unchanged. `row` behaves the same
        // way.
        val body: @Composable () -> Unit = {
            val reverse = !isDefault(defaults, 3) && reverseLayout
            LazyColumn(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier,
                state = if (isDefault(defaults, 1) || state == null) rememberLazyListState() else state,
                contentPadding = if (isDefault(defaults, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (isDefault(defaults, 4) || verticalArrangement == null) {
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalAlignment = if (isDefault(defaults, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (isDefault(defaults, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = isDefault(defaults, 7) || userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    fun row(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val reverse = !isDefault(defaults, 3) && reverseLayout
            LazyRow(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier,
                state = if (isDefault(defaults, 1) || state == null) rememberLazyListState() else state,
                contentPadding = if (isDefault(defaults, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                horizontalArrangement = if (isDefault(defaults, 4) || horizontalArrangement == null) {
                    if (reverse) Arrangement.End else Arrangement.Start
                } else horizontalArrangement,
                verticalAlignment = if (isDefault(defaults, 5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (isDefault(defaults, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = isDefault(defaults, 7) || userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
