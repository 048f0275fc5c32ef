/*
 * Composable body picked by kind, with both branches driven by the captured boolean flag. Kind 0
 * passes flag to a_2.a; any other kind draws an icon whose painter resource depends on flag.
 * Either branch falls back to skipToGroupEnd when the low two bits of p2 equal 2 and the composer
 * is skipping.
 */
package com.cyralor.app.ui.profile;

import app.ui.graphics.IconButton;
import resources.ColumnIndex;
import androidx.compose.material3.a_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileIconComposable implements Function2 {

    public final int kind;
    public final boolean flag;

    public ProfileIconComposable(int i, boolean z) {
        this.kind = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    a_2.a(this.flag, null, null, false, null, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // true selects the first resource id and false the second, so flipping flag swaps the
            // drawn icon.
            IconButton.render(ColumnIndex.painterResource(this.flag ? 2131230849 : 2131231190, 0, composer), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
