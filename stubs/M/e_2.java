// Stands in for the minified Compose name `M.e_2`: androidx.compose.animation.core.AnimationSpecKt. Member
// here: r = tween$default(durationMillis, delayMillis, easing, mask) (mask bit 1: 300 ms, bit 2: no delay,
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
}
