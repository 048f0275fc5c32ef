/*
 * Function2 that renders one part of a Review in composition: mode 0 draws its author and any
 * other mode draws its status. p0 is cast to Composer, p1 must be an Integer whose value is
 * ignored, and the flags are forwarded with bit 0 set through d_2.Y.
 */
package app.links;

import app.trail.Review;
import app.util.ReviewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n0.d_2;
import androidx.compose.runtime.Composer;

public final class IndexedContentLambda implements Function2 {
    public final int mode;
    public final Review state;
    public final int flags;

    public IndexedContentLambda(Review state, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Mode is read once before the switch; any value other than 0 takes the status branch.
        switch (mode) {
            case 0:
                int changedFlags = d_2.Y(this.flags | 1);
                ReviewUtils.reviewAuthor(this.state, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = d_2.Y(this.flags | 1);
                ReviewUtils.reviewStatus(this.state, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
