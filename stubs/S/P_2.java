// Stands in for the minified Compose foundation-layout name `S.P_2`: FlowLayoutKt; `a(...)` = FlowRow(modifier,
// horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content) in compiled form,
// handed on as compiled (the library's own defaults mask applies).
package S;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class P_2 {
    private P_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            Object content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow,
                (Function3<? super FlowRowScope, ? super Composer, ? super Integer, Unit>) content, composer, changed,
                defaults);
    }
}
