/*
 * Composable callback that calls one of two helpers again with stored arguments, with the mode
 * picked by constructor: an Object array gives kind 0, which formats text through
 * SubscriptionScreens.showFormattedText, and a Modifier gives kind 1, which draws UiSupport's
 * loading indicator.
 */
package com.cyralor.app.ui.subscription;

import androidx.compose.ui.Modifier;
import app.common.UiSupport;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ArgsContent implements Function2 {
    public final int kind;
    public final Object args;
    public final int key;
    public final int changed;

    public ArgsContent(Modifier modifier, int key, int changed) {
        this.kind = 1;
        this.args = modifier;
        this.key = key;
        this.changed = changed;
    }

    public ArgsContent(Object[] objArr, int key, int changed) {
        this.kind = 0;
        this.key = key;
        this.args = objArr;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                Object[] argsArray = (Object[]) this.args;
                // The callee gets a shallow copy, so any writes it makes to its array never reach
                // the array held in this object.
                Object[] argsCopy = Arrays.copyOf(argsArray, argsArray.length);
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                SubscriptionScreens.showFormattedText(this.key, argsCopy, $composer, flags);
                return Unit.INSTANCE;
            default:
                // In the Modifier form, key is the mask that has 1 ORed in before
                // updateChangedFlags, and changed is passed on as it is as the last argument.
                int flags2 = ComposeUtils.updateChangedFlags(this.key | 1);
                Modifier modifier = (Modifier) this.args;
                UiSupport.renderLoadingIndicator(modifier, $composer, flags2, this.changed);
                return Unit.INSTANCE;
        }
    }
}
