/*
 * Composable callback with two modes picked by constructor shape. (int, String, Modifier, int)
 * gives kind 0, which draws SubscriptionScreens.LinkText, and (String, Modifier, int, int) gives
 * kind 1, which draws ReviewUtils.featureRow. Both modes build their changed mask by ORing 1 into
 * a stored int and passing the result through updateChangedFlags.
 */
package com.cyralor.app.ui.subscription;

import androidx.compose.ui.Modifier;
import app.util.ReviewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ValueContent implements Function2 {
    public final int kind;
    public final int value;
    public final String label;
    public final Modifier content;
    public final int changed;

    public ValueContent(int value, String str, Modifier modifier, int changed) {
        this.kind = 0;
        this.value = value;
        this.label = str;
        this.content = modifier;
        this.changed = changed;
    }

    public ValueContent(String str, Modifier modifier, int value, int changed) {
        this.kind = 1;
        this.label = str;
        this.content = modifier;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // In kind 0, value is passed on as LinkText's first argument and changed is the
                // source of the mask.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.content;
                SubscriptionScreens.LinkText(this.value, flags, modifier, this.label, $composer);
                return Unit.INSTANCE;
            default:
                // In kind 1, the value field is the source of the mask and changed is passed on as
                // the extra argument.
                int flags2 = ComposeUtils.updateChangedFlags(this.value | 1);
                Modifier modifier2 = this.content;
                ReviewUtils.featureRow(flags2, this.changed, modifier2, this.label, $composer);
                return Unit.INSTANCE;
        }
    }
}
