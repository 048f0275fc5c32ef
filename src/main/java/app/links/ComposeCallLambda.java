/*
 * Composable wrapper: invoked with a Composer and an Integer, it draws a points badge or a status
 * badge from the stored label, duration and modifier. The mode fixed at construction picks the
 * badge. The stored flags are passed on with bit 0 set, after going through d_2.Y.
 */
package app.links;

import androidx.compose.ui.Modifier;
import app.util.ReviewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n0.d_2;
import androidx.compose.runtime.Composer;

public final class ComposeCallLambda implements Function2 {
    public final int mode;
    public final String label;
    public final long duration;
    public final Modifier spec;
    public final int flags;

    public ComposeCallLambda(String label, long duration, Modifier spec, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.duration = duration;
        this.spec = spec;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Only mode 0 selects pointsBadge; every other mode value, negatives included, falls
        // through to statusBadge.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changedFlags = d_2.Y(this.flags | 1);
                ReviewUtils.pointsBadge(this.label, this.duration, this.spec, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int flags = this.flags;
                int changedFlags2 = d_2.Y(flags | 1);
                long duration = this.duration;
                ReviewUtils.statusBadge(this.label, duration, this.spec, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
