/*
 * Hands compiled-form calls to Compose's lazy-layout code: k and a run the library call inside a
 * composable lambda on the caller's composer, and d reaches a private function by reflection.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Stands in for the minified Compose foundation (1.7.6) lazy-layout statics app/serial/AppHelpers.kt's LazyList
// calls in compiled form: `k(modifier, beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection,
// orientation, enabled, composer, changed)` = Modifier.lazyLayoutBeyondBoundsModifier(…), `a(itemProvider,
// modifier, prefetchState, measurePolicy, composer, changed)` = LazyLayout(…) and `d` = the private SkippableItem.
package U

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

object K_2 {
    @JvmStatic
    fun k(
        modifier: Modifier, beyondBoundsState: LazyLayoutBeyondBoundsState, beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
        reverseLayout: Boolean, layoutDirection: LayoutDirection, orientation: Orientation, enabled: Boolean,
        composer: Composer, changed: Int,
    ): Modifier {
        val body: @Composable () -> Modifier = {
            modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation, enabled)
        }
        // Unlike the compiled library call, k and a ignore changed and pass 0, which marks every
        // argument as uncertain, so the library compares the arguments itself.
        return (body as Function2<Composer, Int, Modifier>).invoke(composer, 0)
    }

    @JvmStatic
    fun a(
        itemProvider: Function0<*>, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Function2<*, *, *>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyLayout(
                itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** SkippableItem(itemProvider, saveableStateHolder, index, key) (private in the library; its synthetic accessor). */
    @JvmStatic
    fun d(itemProvider: Any?, saveableStateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt").methods
            .single { it.name.startsWith("access\$SkippableItem") }
            .invoke(null, itemProvider, saveableStateHolder, index, key, composer, changed)
    }
}
