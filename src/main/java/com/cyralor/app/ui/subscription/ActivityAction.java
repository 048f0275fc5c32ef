/*
 * Wraps a host activity and a kind code as a no-argument callback: kinds 0 and 1 both finish the
 * activity, and any other kind opens a fixed sign-up options page through AppUtils.openUrl.
 */
package com.cyralor.app.ui.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.common2.AppUtils;
import android.app.Activity;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityAction(Activity hostActivity, int kind) {
        this.kind = kind;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        // Each branch checks the activity for null first, so a callback built with no activity
        // does nothing and still returns Unit.
        switch (this.kind) {
            case 0:
                Activity act = this.activity;
                if (act != null) {
                    act.finish();
                }
                return Unit.INSTANCE;
            case 1:
                Activity act2 = this.activity;
                if (act2 != null) {
                    act2.finish();
                }
                return Unit.INSTANCE;
            default:
                Activity act3 = this.activity;
                if (act3 != null) {
                    AppUtils.openUrl(act3, "https://www.app.example/sign-up/options");
                }
                return Unit.INSTANCE;
        }
    }
}
