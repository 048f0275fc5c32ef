// Stands in for the made-up name `material.ColorSchemeLocals`: material3's LocalColorScheme
// (androidx.compose.material3.ColorSchemeKt; internal in Kotlin, public in the bytecode, hence Java here).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeLocals() {
    }
}
