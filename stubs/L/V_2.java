// Stands in for the minified Compose name `L.V_2`: androidx.compose.animation.EnterExitTransitionKt with its
// default-argument forms: d = fadeIn$default(animationSpec, mask), e = fadeOut$default(animationSpec, mask)
// (mask bit 1: the library's spring, bit 2: alpha 0). `a` is the Companion read left behind by inlining.
package L;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class V_2 {
    public static final EnterTransition.Companion a = EnterTransition.Companion;

    private V_2() {
    }

    @SuppressWarnings("unchecked")
    private static FiniteAnimationSpec<Float> spec(FiniteAnimationSpec<?> animationSpec, int mask) {
        if ((mask & 1) != 0) {
            // Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow
            return AnimationSpecKt.spring(1f, 400f, null);
        }
        return (FiniteAnimationSpec<Float>) animationSpec;
    }

    public static EnterTransition d(FiniteAnimationSpec<?> animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn(spec(animationSpec, mask), 0f);
    }

    public static ExitTransition e(FiniteAnimationSpec<?> animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec(animationSpec, mask), 0f);
    }
}
