/*
 * Single Function2 that renders one of five composables with the same stored Modifier, chosen by
 * the mode fixed at construction: 0 the reviews header, 1 NavDeepLinks content, 2 subscription
 * plans content, 3 a shimmer placeholder, anything else Dimension content. Every branch casts p0
 * to Composer and needs p1 to be an Integer whose value is unused. Each passes the stored flags
 * with bit 0 set, through d_2.Y, as the final argument.
 */
package app.links;

import androidx.compose.ui.Modifier;
import app.data.db.Dimension;
import app.serial.NavDeepLinks;
import app.util.ReviewUtils;
import app.util2.AppUtils;
import com.cyralor.app.ui.subscription.SubscriptionScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n0.d_2;
import androidx.compose.runtime.Composer;

public final class ScreenDispatchLambda implements Function2 {
    public final int mode;
    public final Modifier spec;
    public final int flags;

    public ScreenDispatchLambda(Modifier spec, int flags, int mode) {
        this.mode = mode;
        this.spec = spec;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (mode) {
            case 0:
                int changedFlags = d_2.Y(this.flags | 1);
                Modifier modifier = this.spec;
                ReviewUtils.reviewsHeader(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = d_2.Y(this.flags | 1);
                NavDeepLinks.Content(this.spec, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = d_2.Y(this.flags | 1);
                SubscriptionScreens.PlansContent(this.spec, composer, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                int changedFlags4 = d_2.Y(this.flags | 1);
                AppUtils.ShimmerPlaceholder(this.spec, composer, changedFlags4);
                return Unit.INSTANCE;
            // Default catches every mode outside 0 to 3, negatives included, so an unexpected mode
            // still renders Dimension content instead of failing.
            default:
                int changedFlags5 = d_2.Y(this.flags | 1);
                Dimension.Content(this.spec, composer, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
