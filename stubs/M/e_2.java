// Stands in for the minified Compose name `M.e_2`: androidx.compose.animation.core.AnimationSpecKt. Member
// here: a(initial) = Animatable(initial) (AnimatableKt, the float Animatable, `M.d_2`), r = tween$default(durationMillis, delayMillis, easing, mask) (mask bit 1: 300 ms, bit 2: no delay,
// bit 4: FastOutSlowInEasing).
package M;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class e_2 {
    private e_2() {
    }

    public static TweenSpec<?> r(int durationMillis, int delayMillis, Easing easing, int mask) {
        if ((mask & 1) != 0) {
            durationMillis = 300;
        }
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        if ((mask & 4) != 0) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }

    // b(value, velocity, mask) = AnimationState(value, velocity) (AnimationStateKt; used by TaggedWrapper).
    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> b(
            float value, float velocity, int mask) {
        return androidx.compose.animation.core.AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    // q(dampingRatio, stiffness, visibilityThreshold, mask) = spring$default (mask bit 1: damping 1, bit 2: stiffness
    // StiffnessMedium, bit 4: no visibility threshold).
    public static <T> androidx.compose.animation.core.SpringSpec<T> q(float dampingRatio, float stiffness, T visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    public static androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> a(float initial) {
        return androidx.compose.animation.core.AnimatableKt.Animatable(initial, 0.01f);
    }
}
