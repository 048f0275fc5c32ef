// Stands in for the material3 (1.3.2) name `app.ui.graphics.Z_2` (made-up package): `a` = LocalColorScheme
// (androidx.compose.material3.ColorSchemeKt; internal in Kotlin, public in the bytecode, hence Java here);
// `d(scheme, token)` = ColorScheme.fromToken(ColorSchemeKeyTokens by ordinal, internal) and `a(scheme, color)` =
// ColorScheme.contentColorFor(color), colours as packed longs.
package app.ui.graphics;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Z_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private Z_2() {
    }

    public static long d(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[token]);
    }

    public static long a(ColorScheme scheme, long color) {
        return IconButtonInternals.contentColorFor(scheme, color);
    }
}
