// Stands in for the made-up name `common.LazyColumns`: foundation's LazyColumn in its compiled form
// (…, content, composer, changed, defaults); a set bit in `defaults` takes LazyColumn's default for that
// argument. Hands on to the real LazyColumn in the caller's composition.
@file:Suppress("UNCHECKED_CAST")

package common

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LazyColumns {
    private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     *  flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val reverse = if (isDefault(defaults, 3)) false else reverseLayout
            LazyColumn(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier,
                state = if (isDefault(defaults, 1) || state == null) rememberLazyListState() else state,
                contentPadding = if (isDefault(defaults, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (isDefault(defaults, 4) || verticalArrangement == null) {
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else verticalArrangement,
                horizontalAlignment = if (isDefault(defaults, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (isDefault(defaults, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (isDefault(defaults, 7)) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
