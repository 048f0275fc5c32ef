// Stands in for the made-up name `material.ColorSchemes`: material3's LocalColorScheme (internal in Kotlin,
// public in the bytecode, hence Java here; also `localColorScheme`) and contentColorFor(Color) in compiled form
// (packed Color longs); darkColorScheme/lightColorScheme in compiled form (the 36 colour roles, then the
// defaults mask), built in ColorSchemeBuilders.kt.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes {
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_SCHEME = ColorSchemeKt.getLocalColorScheme();

    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = LOCAL_SCHEME;

    private ColorSchemes() {
    }

    public static long contentColorFor(long backgroundColor, Composer composer) {
        return MaterialLocalsKt.contentColorFor(composer.consume(LOCAL_SCHEME), backgroundColor, composer);
    }

    public static ColorScheme darkColorScheme(Object... roles) {
        return ColorSchemeBuildersKt.buildColorScheme(true, roles);
    }

    public static ColorScheme lightColorScheme(Object... roles) {
        return ColorSchemeBuildersKt.buildColorScheme(false, roles);
    }
}
