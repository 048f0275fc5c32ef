/*
 * Adapts a recent review to a Compose content lambda. invoke casts its first argument to the
 * Composer, recomputes the changed flags from the captured value, and draws the captured review
 * through NavDeepLinks.recentReviewCard with its action and modifier. Every mode takes that same
 * card call.
 */
package com.cyralor.app.ui.home;

import app.serial.NavDeepLinks;
import app.navigation.ActionAdapter;
import app.trail.RecentReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBridgeAlt implements Function2 {
    public final int changed;
    public final ActionAdapter action;
    public final androidx.compose.ui.Modifier modifier;
    public final int mode;
    /**
     * Holds the RecentReview that invoke passes to recentReviewCard.
     */
    public final RecentReview trail;

    public ComposableBridgeAlt(RecentReview recentReview, ActionAdapter actionAdapter, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.trail = recentReview;
        this.action = actionAdapter;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                // The lowest bit is set before changedFlags, so a stored 0 reaches it as 1 and a
                // stored 4 reaches it as 5.
                int i2 = runtime.ComposeUtils.changedFlags(this.changed | 1);
                ActionAdapter actionAdapter = this.action;
                NavDeepLinks.recentReviewCard(this.trail, actionAdapter, this.modifier, composer, i2);
                break;
            default:
                int i3 = runtime.ComposeUtils.changedFlags(this.changed | 1);
                ActionAdapter actionAdapter2 = this.action;
                NavDeepLinks.recentReviewCard(this.trail, actionAdapter2, this.modifier, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
