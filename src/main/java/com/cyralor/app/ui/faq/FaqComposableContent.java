/*
 * Supplies three fixed two-argument content callbacks that take a Compose Composer and a
 * changed-flags number, pick a branch by kind, and either emit one element or skip to the group
 * end. Kind 0 emits the "Help Center" text call, kind 1 an icon paired with "Back", and every
 * other kind an icon paired with null.
 */
package com.cyralor.app.ui.faq;

import app.ui.graphics.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaqComposableContent implements Function2 {
    public static final FaqComposableContent helpCenterContent = new FaqComposableContent(0);
    public static final FaqComposableContent backIconContent = new FaqComposableContent(1);
    public static final FaqComposableContent trailingIconContent = new FaqComposableContent(2);
    /**
     * Selects the branch in invoke; 0 and 1 have their own cases, and any other value, not only 2,
     * falls to the default.
     */
    public final int kind;

    public FaqComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Content is only emitted unless the caller allows skipping this recomposition
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Worked mask: flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group
                // end; flags 1 give 1, so content is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    hd.b.R("Help Center", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    N0_2.a(a6.a_2.A(2131231060, 0, composer2), "Back", null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    N0_2.a(a6.a_2.A(2131230912, 0, composer3), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
