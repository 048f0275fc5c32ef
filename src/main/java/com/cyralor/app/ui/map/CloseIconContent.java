/*
 * Composable content for a close icon. It draws the close_white_24dp drawable with the description
 * "Close List", or skips drawing when Compose allows it.
 */
package com.cyralor.app.ui.map;

import com.cyralor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // It draws unless the changed int's low two bits equal 2 and the composer is skipping. For
        // example, 6 & 3 is 2, so a skipping composer passed 6 only ends the group.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            app.ui.graphics.N0_2.a(a6.a_2.A(R.drawable.close_white_24dp, 0, composer), "Close List", androidx.compose.foundation.layout.c_2.m(A0.o.a, 16), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
