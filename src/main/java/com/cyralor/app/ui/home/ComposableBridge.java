/*
 * Adapts trail rendering to a Compose two-argument content lambda. invoke takes the Composer as
 * its first argument, recomputes the changed flags from the captured value, and draws the captured
 * trail with its action and modifier. Mode 0 draws it through NavDeepLinks.trailCard, and any
 * other mode draws it through trailRow.
 */
package com.cyralor.app.ui.home;

import app.serial.NavDeepLinks;
import app.navigation.ActionAdapter;
import app.trail.Trail;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBridge implements Function2 {
    public final int changed;
    public final ActionAdapter action;
    public final androidx.compose.ui.Modifier modifier;
    public final int mode;
    public final Trail trail;

    public ComposableBridge(Trail trail, ActionAdapter actionAdapter, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.trail = trail;
        this.action = actionAdapter;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The second argument is not read here; only the captured changed value feeds the flags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                // The stored bits are ORed with 1 before changedFlags, so the lowest bit always
                // reaches it set; a stored 6 arrives as 7.
                int i2 = runtime.ComposeUtils.changedFlags(this.changed | 1);
                ActionAdapter actionAdapter = this.action;
                NavDeepLinks.trailCard(this.trail, actionAdapter, this.modifier, composer, i2);
                break;
            default:
                int i3 = runtime.ComposeUtils.changedFlags(this.changed | 1);
                ActionAdapter actionAdapter2 = this.action;
                NavDeepLinks.trailRow(this.trail, actionAdapter2, this.modifier, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
