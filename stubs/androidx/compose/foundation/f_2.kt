// Stands in for the minified Compose name `androidx.compose.foundation.f_2`: the scroll modifier element of
// foundation's ScrollKt, built as (state, reverseScrolling, flingBehavior, enabled, isVertical); handed on to
// Modifier.verticalScroll / horizontalScroll. It is also the factory of the composed modifier built with it
// (`A0.a_2.b(modifier, inspectorInfo, f_2(…))`), which gives the scroll modifier.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class f_2(
    state: ScrollState,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    enabled: Boolean,
    isVertical: Boolean,
) : Modifier by (
    if (isVertical) Modifier.verticalScroll(state, enabled, flingBehavior, reverseScrolling)
    else Modifier.horizontalScroll(state, enabled, flingBehavior, reverseScrolling)
), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = this
}
