// Stands in for the minified Compose name `S.u0_2`: androidx.compose.foundation.layout.RowKt;
// `b(horizontalArrangement, verticalAlignment, composer, changed)` = rowMeasurePolicy (compiled form).
package S;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u0_2 {
    private u0_2() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
