/*
 * Zero-argument handler for a subscription entry. Signed-out users get an OpenIAP event. Signed-in
 * users whose subscription store is WEBSITE or PLAY_STORE get ManageSubscription. Every other
 * signed-in case sets pendingState to true instead of sending an event.
 */
package com.cyralor.app.ui.profile;

import android.content.Context;

import app.model2.StoreType;
import app.model2.SubscriptionResponse;
import app.settings.ManageSubscription;
import app.settings.OpenIAP;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSubscriptionAction implements Function0 {
    public final boolean signedIn;
    public final Function1 onResult;
    public final Context context;
    public final SubscriptionResponse subscription;
    public final MutableState pendingState;

    public ProfileSubscriptionAction(boolean signedIn, Function1 onResult, Context context, SubscriptionResponse subscription, MutableState pendingState) {
        this.signedIn = signedIn;
        this.onResult = onResult;
        this.context = context;
        this.subscription = subscription;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        boolean z = this.signedIn;
        Function1 function1 = this.onResult;
        Context context = this.context;
        if (!z) {
            function1.invoke(new OpenIAP(context));
        } else {
            SubscriptionResponse subscriptionResponse = this.subscription;
            // A null subscription yields a null store, which matches neither store tested below.
            StoreType store = subscriptionResponse != null ? subscriptionResponse.getStore() : null;
            if (store == StoreType.WEBSITE || store == StoreType.PLAY_STORE) {
                function1.invoke(new ManageSubscription(context));
            } else {
                // Example: when signed in with no subscription, or with a store other than WEBSITE
                // or PLAY_STORE, the callback is not called and only the state changes to true.
                Boolean boolTrue = Boolean.TRUE;
                MutableState state = this.pendingState;
                state.setValue(boolTrue);
            }
        }
        return Unit.INSTANCE;
    }
}
