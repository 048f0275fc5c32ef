/*
 * Three shared Function2 instances that, given a composer and a changed mask, either skip their
 * group or make one call. Kind 0 calls CommonUi.DefaultContent. Kind 1 passes the text "Write a
 * comment" to S4_2.b. Any other kind passes the result of a6.a_2.A and the string "Send" to
 * N0_2.a.
 */
package com.cyralor.app.ui.folder.comments;

import app.ui.graphics.N0_2;
import app.ui.graphics.S4_2;
import screens.CommonUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentLambdas implements Function2 {

    public static final CommentLambdas emptyContent = new CommentLambdas(0);
    public static final CommentLambdas writeHint = new CommentLambdas(1);
    public static final CommentLambdas sendIcon = new CommentLambdas(2);
    public final int kind;

    public CommentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts composerArg to Composer and changedArg to Number, so other types throw
        // ClassCastException. With changed 6 the low bits are 2, and a skipping composer calls
        // skipToGroupEnd and makes no content call. With changed 7 they are 3, so the content call
        // runs even while skipping.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // When the low two bits of changedArg equal 2 (e.g. 6 & 3 == 2) and composer.getSkipping()
                // returns true, K() runs instead of drawing content.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CommonUi.DefaultContent(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    S4_2.b("Write a comment", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Kind 2 and any value other than 0 or 1 land here.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    N0_2.a(a6.a_2.A(2131230873, 0, composer3), "Send", null,
                            0L, composer3, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
