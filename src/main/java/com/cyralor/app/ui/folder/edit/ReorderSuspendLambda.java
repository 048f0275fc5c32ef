/*
 * Reorders a SnapshotStateList when a lazy list reports a move. h receives two LazyListItemInfo
 * values and builds a fresh instance holding them. It then runs invokeSuspend, which swaps the
 * matching list entries and triggers haptic feedback on the View. It finishes without suspending.
 */
package com.cyralor.app.ui.folder.edit;

import android.view.View;

import java.util.Collections;

import kotlin.Unit;

public final class ReorderSuspendLambda extends Be.i_2 implements Je.d_2 {
    /**
     * The two items handed to h, in argument order; the swap treats them symmetrically.
     */
    public androidx.compose.foundation.lazy.LazyListItemInfo L$0;
    public androidx.compose.foundation.lazy.LazyListItemInfo L$1;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $list;
    public final View $view;

    public ReorderSuspendLambda(androidx.compose.runtime.snapshots.SnapshotStateList list, View view, kotlin.coroutines.Continuation continuation2) {
        super(4, continuation2);
        this.$list = list;
        this.$view = view;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        ReorderSuspendLambda reorderSuspendLambda = new ReorderSuspendLambda(this.$list, this.$view, (kotlin.coroutines.Continuation) obj4);
        reorderSuspendLambda.L$0 = (androidx.compose.foundation.lazy.LazyListItemInfo) obj2;
        reorderSuspendLambda.L$1 = (androidx.compose.foundation.lazy.LazyListItemInfo) obj3;
        return reorderSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        hd.d_2.A(obj);
        // Lazy-list indices run one ahead of list positions, so item index 3 maps to list position
        // 2. An item at index 0 would give -1, which Collections.swap rejects with
        // IndexOutOfBoundsException.
        int i = this.L$0.getIndex() - 1;
        int i2 = this.L$1.getIndex() - 1;
        // Swapping writes into the snapshot list, so composables reading it recompose with the new
        // order.
        Collections.swap(this.$list, i, i2);
        this.$view.performHapticFeedback(27);
        return Unit.INSTANCE;
    }
}
