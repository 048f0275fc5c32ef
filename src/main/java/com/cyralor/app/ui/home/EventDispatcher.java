/*
 * Turns a preset event choice into a no-argument callback. invoke sends one event, picked by the
 * mode given at construction, to the stored handler and returns Unit. For example, mode 0 sends
 * SettingsEvent and mode 3 sends the log-out profile action.
 */
package com.cyralor.app.ui.home;

import action.model.ClearAction;
import profilestate.ProfileAction;
import homeactions.SettingsEvent;
import scout.ScoutConnectionState;
import search.SearchToggled;
import com.cyralor.app.ui.map.DismissState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    public final int mode;
    public final Function1 handler;

    public EventDispatcher(int i, Function1 function1) {
        this.mode = i;
        this.handler = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.handler.invoke(SettingsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Modes 1 and 2 send the same DismissState singleton.
                this.handler.invoke(DismissState.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.handler.invoke(DismissState.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.handler.invoke(ProfileAction.LogOut.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Mode 4 builds a new SearchToggled(false) on every call, while every other mode
                // sends a shared singleton.
                this.handler.invoke(new SearchToggled(false));
                return Unit.INSTANCE;
            case 5:
                this.handler.invoke(ClearAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any mode outside 0 to 5, negative ones included, sends ScoutConnectionState.
                this.handler.invoke(ScoutConnectionState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
