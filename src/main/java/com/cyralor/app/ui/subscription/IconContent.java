/*
 * Stateless composable that draws the ic_hero_close drawable as an Icon and skips its body when
 * the composer allows it.
 */
package com.cyralor.app.ui.subscription;

import resources.ColumnIndex;
import com.cyralor.app.R;
import app.ui.graphics.IconKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IconContent implements Function2 {
    /**
     * Shared instance, which SubscriptionComposables wraps as lambda6.
     */
    public static final IconContent INSTANCE = new IconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            IconKt.Icon(ColumnIndex.painterResource(R.drawable.ic_hero_close, 0, $composer), null, null, 0L, $composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
