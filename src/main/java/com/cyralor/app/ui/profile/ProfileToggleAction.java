/*
 * Action that sends the opposite of its captured flag to a callback. Since flag never changes,
 * every call sends the same value, for example false when flag is true.
 */
package com.cyralor.app.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileToggleAction implements Function0 {
    public final Function1 callback;
    public final boolean flag;

    public ProfileToggleAction(boolean z, Function1 function1) {
        this.callback = function1;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        Boolean boolNot = !this.flag;
        this.callback.invoke(boolNot);
        return Unit.INSTANCE;
    }
}
