// Stands in for the minified Compose UI name `a1.i0_2`: the composition locals of
// androidx.compose.ui.platform.CompositionLocalsKt; `d` = LocalClipboardManager, `f` = LocalDensity, `g` = LocalFocusManager, `l` = LocalLayoutDirection, `e` = LocalGraphicsContext, `q` = LocalViewConfiguration, `t` = LocalScrollCaptureInProgress.
package a1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Holds Compose UI composition locals in static fields, each read once from CompositionLocalsKt's
 * getters, so callers get the library's own local objects.
 */
public final class i0_2 {
    public static final ProvidableCompositionLocal<androidx.compose.ui.graphics.GraphicsContext> e = CompositionLocalsKt.getLocalGraphicsContext();
    public static final androidx.compose.runtime.CompositionLocal<Boolean> t = CompositionLocalsKt.getLocalScrollCaptureInProgress();
    public static final ProvidableCompositionLocal<ClipboardManager> d = CompositionLocalsKt.getLocalClipboardManager();
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.ViewConfiguration> q = CompositionLocalsKt.getLocalViewConfiguration();
    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<FocusManager> g = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal<LayoutDirection> l = CompositionLocalsKt.getLocalLayoutDirection();

    private i0_2() {
    }
}
