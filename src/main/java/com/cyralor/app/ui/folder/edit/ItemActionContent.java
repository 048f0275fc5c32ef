package com.cyralor.app.ui.folder.edit;

import app.ui.graphics.N0_2;
import app.ui.graphics.X_2;
import app.ui.graphics.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * classId picks the body, so the three constants below are the only instances needed. 0 is empty,
 * 1 is delete and any other value is drag.
 */
public final class ItemActionContent implements Function2 {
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
                n0.p_2 composer = (n0.p_2) obj;
                // When the low two bits of the flags equal 2 and composer.x() holds, K() skips the
                // body. Otherwise the content is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    hd.b.E(0, composer);
                }
                return Unit.a;
            case 1:
                n0.p_2 composer2 = (n0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    // The delete icon takes its tint from the theme value read here. The drag icon
                    // passes 0L instead.
                    N0_2.a(a6.a_2.A(2131230862, 0, composer2), "Delete Item", null, ((X_2) composer2.k(Z_2.a)).w, composer2, 48, 4);
                }
                return Unit.a;
            default:
                n0.p_2 composer3 = (n0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.K();
                } else {
                    N0_2.a(a6.a_2.A(2131230863, 0, composer3), "Drag Item", null, 0L, composer3, 48, 12);
                }
                return Unit.a;
        }
    }
}
