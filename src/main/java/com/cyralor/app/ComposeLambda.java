/*
 * Compose lambda that draws one of two bodies chosen by caseId. Case 0 passes the current
 * ConnectionState to ComposeHost.Content together with a screen body. Any other value reads a
 * MainViewModel's subscription and network state, then shows ConnectivityBanner with a case-0
 * instance nested inside it.
 */
package com.cyralor.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.ComposeHost;
import connectivity.ConnectivityBanner;
import app.offline3.ConnectionState;
import app.ui.content.ScreenContentLambda2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ComposeLambda implements Function2 {
    /**
     * Holds a State of ConnectionState when caseId is 0 and a MainViewModel otherwise; a mismatch
     * makes the cast in invoke throw ClassCastException.
     */
    public final Object source;

    public final SealedOption option;

    public final androidx.navigation.NavController callbacks;

    public final int caseId;

    public ComposeLambda(Object source, SealedOption option, androidx.navigation.NavController callbacks, int caseId) {
        this.caseId = caseId;

        this.source = source;
        this.option = option;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) arg0;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping, so flags 2 skip while flags 3 or 0 run the body.
                if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeHost.Content((ConnectionState) ((State) this.source).getValue(),
                            v0.b.c(2052155207, composer, new ScreenContentLambda2(5, option, callbacks)), composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainViewModel vm = (MainViewModel) this.source;
                    State subscribedState = n0.d_2.v(vm.subscription, Boolean.FALSE, null, composer, 48, 2);
                    State networkState = n0.d_2.w(vm.networkState, composer, 0);
                    boolean subscribed = (Boolean) subscribedState.getValue();
                    ConnectivityBanner.show(48, composer,
                            v0.b.c(291044826, composer, new ComposeLambda(networkState, option, callbacks, 0)), subscribed);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
