// Stands in for the minified Compose name `n0.l_2`: androidx.compose.runtime.Composer.Companion; `a` =
// Composer.Empty (the "nothing remembered yet" marker).
package n0;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
