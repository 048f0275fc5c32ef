// Stands in for the made-up name `tooling.InspectionLocals`: androidx.compose.ui.platform.LocalInspectionMode.
package tooling;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

public final class InspectionLocals {
    public static final ProvidableCompositionLocal<Boolean> localInspectionMode = InspectionModeKt.getLocalInspectionMode();

    private InspectionLocals() {
    }
}
