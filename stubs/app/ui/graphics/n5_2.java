// Stands in for the material3 (1.3.2) name `app.ui.graphics.n5_2` (made-up package): `a` = LocalTypography
// (androidx.compose.material3.TypographyKt; internal in Kotlin, public in the bytecode, hence Java here),
// handed on from the minified stand-in h0.n5_2.
package app.ui.graphics;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n5_2 {
    public static final ProvidableCompositionLocal<Typography> a = h0.n5_2.a;

    private n5_2() {
    }
}
