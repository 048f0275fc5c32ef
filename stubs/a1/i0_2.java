// Stands in for the minified Compose UI name `a1.i0_2`: the composition locals of
// androidx.compose.ui.platform.CompositionLocalsKt; `d` = LocalClipboardManager, `f` = LocalDensity.
package a1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class i0_2 {
    public static final ProvidableCompositionLocal<ClipboardManager> d = CompositionLocalsKt.getLocalClipboardManager();
    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();

    private i0_2() {
    }
}
