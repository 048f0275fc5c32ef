/*
 * Two-argument callback that takes a Composer and an unboxed int, then forwards its captured
 * values to one of three composables chosen by kind. Kind 0 goes to AppHelpers.SelectedItemInfo,
 * kind 1 to AppUtils.NextButton, and any other value to SubscriptionScreens.showCheckIcon. The
 * three-argument constructor fixes kind at 0, and the four-argument one takes kind from its last
 * argument. value holds a different type for each kind, so invoke casts it back according to kind.
 */
package app.ui.content;

import app.serial.AppHelpers;
import app.trail.Waypoint;
import app.util2.AppUtils;
import com.cyralor.app.ui.subscription.SubscriptionScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2
{
    public final int kind;
    /**
     * Holds a Waypoint for kind 0, a Function0 for kind 1 and a Modifier otherwise. A mismatch
     * only shows up as a ClassCastException inside invoke.
     */
    public final Object value;
    public final boolean enabled;
    public final int flags;

    /** Forwarding lambda that invokes [AppHelpers.SelectedItemInfo] with the unpacked dialog parameters. */
    public DispatchLambda(Waypoint selectedWaypoint, boolean hasMultipleWaypoints, int $changed)
    {
        this.kind = 0; this.value = selectedWaypoint; this.enabled = hasMultipleWaypoints; this.flags = $changed;
    }

    /**
     * The fourth argument becomes kind. Kind 1 needs value to be a Function0 and any other
     * non-zero kind needs an androidx.compose.ui.Modifier. Passing 0 here would make invoke cast value to Waypoint.
     */
    public DispatchLambda(boolean visible, Object content, int $changed, int ignored)
    {
        this.kind = ignored; this.enabled = visible; this.value = content; this.flags = $changed;
    }

    public Object invoke(Object p1, Object p2)
    {
        androidx.compose.runtime.Composer composer;
        Function0 onClick;
        androidx.compose.ui.Modifier modifier;
        switch(this.kind)
        {
            case 0:
            {
                composer = (androidx.compose.runtime.Composer)p1;
                ((Number)p2).intValue();
                // $changed is the stored flags with bit 0 set, run through n0.d_2.Y. For example,
                // stored flags of 4 become 5 before that call. Every branch repeats this step.
                int $changed = n0.d_2.Y(this.flags | 1);
                AppHelpers.SelectedItemInfo((Waypoint) this.value, this.enabled, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1:
            {
                composer = (androidx.compose.runtime.Composer)p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                boolean visible = this.enabled;
                onClick = (Function0)this.value;
                AppUtils.NextButton(visible, onClick, composer, $changed);
                return Unit.INSTANCE;
            }
            default:
            {
                composer = (androidx.compose.runtime.Composer)p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                boolean visible = this.enabled;
                modifier = (androidx.compose.ui.Modifier)this.value;
                SubscriptionScreens.showCheckIcon(visible, modifier, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
