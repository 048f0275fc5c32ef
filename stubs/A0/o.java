// Stands in for the minified Compose UI name `A0.o`: androidx.compose.ui.Modifier's companion;
// `a` = Modifier (the empty modifier, Modifier.Companion).
package A0;

import androidx.compose.ui.Modifier;

public final class o {
    public static final Modifier.Companion a = Modifier.Companion;

    private o() {
    }
}
