/*
 * Function2 composable bodies selected by kind. Kinds 0 and 1, shared as PRIMARY and SECONDARY,
 * each draw an icon from the same painter resource; any other kind draws the text "Help/FAQ". Each
 * branch first checks whether it may skip and, if so, jumps to the group end without drawing.
 */
package com.cyralor.app.ui.profile;

import app.ui.graphics.IconButton;
import app.ui.graphics.TextComponent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileContentLambda implements Function2 {

    public final int kind;
    public static final ProfileContentLambda PRIMARY = new ProfileContentLambda(0);
    public static final ProfileContentLambda SECONDARY = new ProfileContentLambda(1);

    public ProfileContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (this.kind) {
            case 0: { Composer composer = (Composer) p1;
            // Drawing is skipped only when the low two bits of p2 equal 2 and the composer reports
            // skipping. Example: p2 of 6 gives 6 & 3 = 2 and may skip; p2 of 3 gives 3 and always
            // draws.
            if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                IconButton.icon(PainterResources_androidKt.painterResource(2131230912, composer, 0), null, null, 0L, composer, 48, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
            }
            case 1: { Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconButton.icon(PainterResources_androidKt.painterResource(2131230912, composer, 0), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: { Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextComponent.text("Help/FAQ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE; }
        }
    }
}
