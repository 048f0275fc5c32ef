// Stands in for the minified Compose name `L.J0_2`: androidx.compose.animation.Slide(slideOffset, animationSpec),
// the slide part of a transition; L.a0_2 / L.b0_2 turn it into the real transition.
package L;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;

public final class J0_2 {
    public final Function1<IntSize, IntOffset> a;
    public final FiniteAnimationSpec<IntOffset> b;

    @SuppressWarnings("unchecked")
    public J0_2(Function1<IntSize, IntOffset> slideOffset, FiniteAnimationSpec<?> animationSpec) {
        this.a = slideOffset;
        this.b = (FiniteAnimationSpec<IntOffset>) animationSpec;
    }
}
