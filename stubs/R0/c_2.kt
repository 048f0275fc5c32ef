// Stands in for the minified name `R0.c_2`, a merged holder of Compose helpers; `q(composer)` = the composable
// WindowInsets.safeDrawing (the insets the app keeps its content clear of, see ui.insetsPadding) read in
// compiled form; `B(modelClass, owner, factory, extras, composer)` = lifecycle-viewmodel-compose's
// viewModel(modelClass, owner, key = null, factory, extras), the view model a screen's owner holds;
// `c(state, modifier, …, content, composer, changed, changed1, defaults)` = foundation's HorizontalPager (its
// fourteen arguments in order; a set bit n in defaults takes argument n's default).
package R0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(composer: Composer): WindowInsets {
        val insets: @Composable () -> WindowInsets = { WindowInsets.safeDrawing }
        return (insets as Function2<Composer, Int, WindowInsets>).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM : ViewModel> B(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM {
        val body: @Composable () -> VM = { viewModel(modelClass, owner, null, factory, extras) }
        return (body as Function2<Composer, Int, VM>).invoke(composer, 0)
    }

    /**
     * The changed and changed1 arguments are ignored here, unlike the compiled HorizontalPager,
     * which reads these bits to decide whether it may skip recomposing. The body is invoked with 0
     * instead, so Compose compares every argument itself. The defaults mask is applied in this
     * stub rather than passed on to the library.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Function1<*, *>?,
        pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?, pageContent: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun isDefault(index: Int) = (defaults and (1 shl index)) != 0
        val body: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
                contentPadding = if (isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                pageSize = if (isDefault(3) || pageSize == null) PageSize.Fill else pageSize,
                beyondViewportPageCount = if (isDefault(4)) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                pageSpacing = if (isDefault(5)) 0.dp else pageSpacing.dp,
                verticalAlignment = if (isDefault(6) || verticalAlignment == null) Alignment.CenterVertically else verticalAlignment,
                flingBehavior = if (isDefault(7) || flingBehavior == null) PagerDefaults.flingBehavior(state, PagerSnapDistance.atMost(1))
                    else flingBehavior,
                userScrollEnabled = isDefault(8) || userScrollEnabled,
                reverseLayout = !isDefault(9) && reverseLayout,
                key = if (isDefault(10)) null else key as ((Int) -> Any)?,
                pageNestedScrollConnection = if (isDefault(11) || pageNestedScrollConnection == null)
                    PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal)
                    else pageNestedScrollConnection,
                snapPosition = if (isDefault(12) || snapPosition == null) SnapPosition.Start else snapPosition,
                pageContent = v0.asComposable<@Composable PagerScope.(Int) -> Unit>(pageContent),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
