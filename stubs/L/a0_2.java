// Stands in for the minified Compose name `L.a0_2`: androidx.compose.animation.EnterTransition (b = None).
// Building one from a L.L0_2 is the function a0_2(data) in Transitions.kt.
package L;

import androidx.compose.animation.EnterTransition;

public final class a0_2 {
    public static final EnterTransition b = EnterTransition.Companion.getNone();

    private a0_2() {
    }
}
