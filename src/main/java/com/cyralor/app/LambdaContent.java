/*
 * Compose content lambda that draws one part of a Tab, chosen by kind. It draws either the icon,
 * loaded from iconRes and passed to N0_2.a, or the title text, resolved from titleRes and passed
 * to S4_2.b. Both branches first try to skip the group, and both return Unit.
 */
package com.cyralor.app;

import app.ui.graphics.N0_2;
import app.ui.graphics.S4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaContent implements Function2 {
    // 0 renders the tab's icon, any other value its title.
    public final int kind;
    /**
     * Tab whose iconRes or titleRes is read on every invocation, so a changed resource id shows on
     * the next draw.
     */
    public final Tab host;

    public LambdaContent(Tab host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Drawing is skipped when the low two bits of changedArg are 2 and composer.getSkipping() is
                // true. For example, 6 (binary 110) qualifies but 7 does not.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Loads host.iconRes through a6.a_2.A with this composer, then passes the
                    // result to N0_2.a.
                    N0_2.a(a6.a_2.A(this.host.iconRes, 0, composer), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Same skip test as the icon branch: the low two bits must be 2 and the composer
                // must be skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Resolves host.titleRes to a string on each run and hands it to S4_2.b; the
                    // remaining arguments are fixed constants.
                    S4_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.host.titleRes, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122878);
                }
                return Unit.INSTANCE;
        }
    }
}
