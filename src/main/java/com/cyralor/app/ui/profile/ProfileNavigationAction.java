/*
 * Zero-argument action that sends one settings event, built around the captured Activity, to a
 * callback. kind picks the event: 0 DeleteOffline, 1 ContactSupport, 2 OpenTermsOfService, 3
 * OpenPrivacyPolicy, 4 Logout.
 */
package com.cyralor.app.ui.profile;

import android.app.Activity;

import app.settings.ContactSupport;
import app.settings.DeleteAccount;
import app.settings.DeleteOffline;
import app.settings.Logout;
import app.settings.OpenPrivacyPolicy;
import app.settings.OpenTermsOfService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileNavigationAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Activity activity;

    /**
     * Arguments run callback, activity, kind; kind stays fixed for the life of the action.
     */
    public ProfileNavigationAction(Function1 callback, Activity activity, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(new DeleteOffline(this.activity));
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(new ContactSupport(this.activity));
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(new OpenTermsOfService(this.activity));
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(new OpenPrivacyPolicy(this.activity));
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(new Logout(this.activity));
                return Unit.INSTANCE;
            }
        }
        // Every kind without a case, such as 5, -1 or 99, reaches this line and sends
        // DeleteAccount. A new kind therefore needs its own case above, or it will request account
        // deletion.
        this.callback.invoke(new DeleteAccount(this.activity));
        return Unit.INSTANCE;
    }
}
