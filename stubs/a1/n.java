// Stands in for the minified Compose UI name `a1.n` = androidx.compose.ui.platform.InspectableValueKt:
// `i` = NoInspectorInfo, the inspector info of a composed modifier built without debug inspection.
package a1;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n {
    public static final Function1<InspectorInfo, Unit> i = InspectableValueKt.getNoInspectorInfo();

    private n() {
    }
}
