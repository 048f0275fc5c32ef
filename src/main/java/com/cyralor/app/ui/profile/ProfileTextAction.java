/*
 * Action that forwards the captured text to a callback: kind 0 sends the raw String, and any other
 * kind wraps it in a Search first.
 */
package com.cyralor.app.ui.profile;

import app.search.Search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileTextAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String text;

    /**
     * Arguments run kind, text, callback, which differs from the field order.
     */
    public ProfileTextAction(int i, String str, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            this.callback.invoke(text);
            return Unit.INSTANCE;
        } else {
            this.callback.invoke(new Search(this.text));
            return Unit.INSTANCE;
        }
    }
}
