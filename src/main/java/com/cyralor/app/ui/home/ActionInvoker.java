/*
 * Wraps an action and a trail into a no-argument callback. Whatever the mode, invoke passes the
 * trail captured at construction to the action and returns Unit.
 */
package com.cyralor.app.ui.home;

import app.navigation.ActionAdapter;
import app.trail.Trail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int mode;
    public final ActionAdapter action;
    public final Trail event;

    /**
     * All three fields are final and set here, so every invocation reuses the same action and
     * trail.
     */
    public ActionInvoker(ActionAdapter actionAdapter, Trail trail, int i) {
        this.mode = i;
        this.action = actionAdapter;
        this.event = trail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Trail trail = this.event;
        ActionAdapter actionAdapter = this.action;
        switch (i) {
            case 0:
                actionAdapter.invoke(trail);
                return Unit.INSTANCE;
            default:
                actionAdapter.invoke(trail);
                return Unit.INSTANCE;
        }
    }
}
