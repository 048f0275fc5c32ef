// Stands in for the minified Compose name `S.e_2`: Box/Spacer of androidx.compose.foundation.layout in
// compiled form: `b(modifier, composer)` = Spacer(modifier), `a(modifier, alignment,
// propagateMinConstraints, content, composer, changed, defaults)` = Box(modifier, alignment, ..., content).
package S;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class e_2 {
    private e_2() {
    }

    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void a(Modifier modifier, Alignment alignment, boolean propagateMinConstraints,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        BoxKt.Box(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
