package com.cyralor.app.ui.folder.edit;

import android.view.View;

import java.util.Collections;

import kotlin.Unit;

/**
 * Four-argument suspend lambda. It swaps two list entries and gives haptic feedback without
 * suspending.
 */
public final class ReorderSuspendLambda extends Be.i_2 implements Je.d_2 {
    public T.r_2 L$0;
    public T.r_2 L$1;
    public final y0.p_2 $list;
    public final View $view;

    public ReorderSuspendLambda(y0.p_2 list, View view, ze.c_2 continuation2) {
        super(4, continuation2);
        this.$list = list;
        this.$view = view;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        ReorderSuspendLambda reorderSuspendLambda = new ReorderSuspendLambda(this.$list, this.$view, (ze.c_2) obj4);
        reorderSuspendLambda.L$0 = (T.r_2) obj2;
        reorderSuspendLambda.L$1 = (T.r_2) obj3;
        return reorderSuspendLambda.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ae.a_2 coroutineSingletons = Ae.a_2.COROUTINE_SUSPENDED;
        hd.d_2.A(obj);
        // Field a is one-based here. For example, positions 1 and 3 swap list entries 0 and 2.
        int i = this.L$0.a - 1;
        int i2 = this.L$1.a - 1;
        Collections.swap(this.$list, i, i2);
        this.$view.performHapticFeedback(27);
        return Unit.a;
    }
}
