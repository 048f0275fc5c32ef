// Stands in for the made-up name `material.TypographyLocals`: material3's LocalTypography
// (androidx.compose.material3.TypographyKt; internal in Kotlin, public in the bytecode, hence Java here).
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }
}
