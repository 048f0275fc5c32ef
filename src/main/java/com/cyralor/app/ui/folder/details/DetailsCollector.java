package com.cyralor.app.ui.folder.details;

import Lb.T0_2;

import kotlin.Unit;

/**
 * Flow whose collect wraps the downstream collector and hands it to the upstream flow; classId
 * picks the wrapper, 0 or any other value.
 */
public final class DetailsCollector implements We.h_2 {
    public final int classId;
    public final Xe.n $$dispatchReceiver;
    public final FolderDetailsViewModel $this_unsafeFlow;

    public DetailsCollector(Xe.n flowBuilderImpl, FolderDetailsViewModel folderDetailsViewModel, int i) {
        this.classId = i;
        this.$$dispatchReceiver = flowBuilderImpl;
        this.$this_unsafeFlow = folderDetailsViewModel;
    }

    @Override
    public final Object a(We.i_2 flowCollector, ze.c_2 continuation2) {
        switch (this.classId) {
            case 0:
                Object scopedCow = this.$$dispatchReceiver.a(new T0_2(11, flowCollector, this.$this_unsafeFlow), continuation2);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result means collection ended, so Unit is returned.
                return scopedCow == Ae.a_2.COROUTINE_SUSPENDED ? scopedCow : Unit.a;
            default:
                Object scopedCow2 = this.$$dispatchReceiver.a(new G3.i_2(flowCollector, this.$this_unsafeFlow, 27), continuation2);
                return scopedCow2 == Ae.a_2.COROUTINE_SUSPENDED ? scopedCow2 : Unit.a;
        }
    }
}
