// Stands in for the minified Compose name `L.b0_2`: androidx.compose.animation.ExitTransition (b = None).
// Building one from a L.L0_2 is the function b0_2(data) in Transitions.kt.
package L;

import androidx.compose.animation.ExitTransition;

public final class b0_2 {
    public static final ExitTransition b = ExitTransition.Companion.getNone();

    private b0_2() {
    }
}
