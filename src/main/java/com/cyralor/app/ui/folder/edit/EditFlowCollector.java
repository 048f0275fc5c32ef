package com.cyralor.app.ui.folder.edit;

import Lb.T0_2;

import kotlin.Unit;

/**
 * Flow whose collect wraps the downstream collector and passes it upstream. classId 0 uses T0_2,
 * and any other value uses MultiCaseSuspendAdapter.
 */
public final class EditFlowCollector implements We.h_2 {
    public final int classId;
    public final Xe.n $$dispatchReceiver;
    public final FolderEditViewModel $this_unsafeFlow;

    public EditFlowCollector(Xe.n flowBuilderImpl, FolderEditViewModel folderEditViewModel, int i) {
        this.classId = i;
        this.$$dispatchReceiver = flowBuilderImpl;
        this.$this_unsafeFlow = folderEditViewModel;
    }

    @Override
    public final Object a(We.i_2 flowCollector, ze.c_2 continuation2) {
        switch (this.classId) {
            case 0:
                Object scopedCow = this.$$dispatchReceiver.a(new T0_2(12, flowCollector, this.$this_unsafeFlow), continuation2);
                // A suspended result is returned as is so the caller suspends. Otherwise
                // collection finished and Unit is returned.
                return scopedCow == Ae.a_2.COROUTINE_SUSPENDED ? scopedCow : Unit.a;
            default:
                Object scopedCow2 = this.$$dispatchReceiver.a(new MultiCaseSuspendAdapter(flowCollector, this.$this_unsafeFlow, 1), continuation2);
                return scopedCow2 == Ae.a_2.COROUTINE_SUSPENDED ? scopedCow2 : Unit.a;
        }
    }
}
