// Stands in for the minified Compose name `S.r_2`: androidx.compose.foundation.layout.BoxKt;
// `e(alignment, propagateMinConstraints)` = maybeCachedBoxMeasurePolicy, `a(modifier, composer, changed)` =
// Box(modifier) (compiled form).
package S;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
