/*
 * Renders one of three fixed item contents selected by classId. These are an hd.b.E call, an
 * N0_2.a call labelled "Delete Item" and tinted from the current color scheme, or an N0_2.a call
 * labelled "Drag Item" with 0L for its colour. The three shared instances below are the only ones
 * created in this file, and ComposableSlots wraps each of them.
 */
package com.cyralor.app.ui.folder.edit;

import app.ui.graphics.N0_2;
import androidx.compose.material3.ColorScheme;
import app.ui.graphics.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemActionContent implements Function2 {
    /**
     * Fixed per instance; values other than 0 and 1 fall through to the drag branch.
     */
    public final int classId;
    public static final ItemActionContent DELETE_ACTION = new ItemActionContent(1);
    public static final ItemActionContent DRAG_ACTION = new ItemActionContent(2);
    public static final ItemActionContent EMPTY_ACTION = new ItemActionContent(0);

    public ItemActionContent(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    hd.b.E(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The tint is ThemeKt.getW applied to the ColorScheme consumed from Z_2.a, so
                    // it follows whichever scheme the composition provides.
                    N0_2.a(a6.a_2.A(2131230862, 0, composer2), "Delete Item", null, app.ui.graphics.ThemeKt.getW((ColorScheme) composer2.consume(Z_2.a)), composer2, 48, 4);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Passes 0L where the delete branch passes a theme colour, and loads a
                    // different drawable resource.
                    N0_2.a(a6.a_2.A(2131230863, 0, composer3), "Drag Item", null, 0L, composer3, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
