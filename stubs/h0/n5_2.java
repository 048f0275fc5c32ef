// Stands in for the minified material3 (1.3.2) name `h0.n5_2`: `a` = LocalTypography
// (androidx.compose.material3.TypographyKt; internal in Kotlin, public in the bytecode, hence Java here).
package h0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n5_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private n5_2() {
    }
}
