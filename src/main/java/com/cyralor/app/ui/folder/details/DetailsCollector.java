/*
 * Adapts an upstream Flow for FolderDetailsViewModel: collecting it wraps the downstream
 * FlowCollector in one of two collector types chosen by classId, then hands that wrapper to the
 * upstream flow's collect. Every upstream value therefore passes through the wrapper, together
 * with the view model, before it reaches the caller.
 */
package com.cyralor.app.ui.folder.details;

import app.ui.content.CollectorDispatch;

import kotlin.Unit;

public final class DetailsCollector implements kotlinx.coroutines.flow.Flow {
    public final int classId;
    public final kotlinx.coroutines.flow.Flow $$dispatchReceiver;
    public final FolderDetailsViewModel $this_unsafeFlow;

    public DetailsCollector(kotlinx.coroutines.flow.Flow flowBuilderImpl, FolderDetailsViewModel folderDetailsViewModel, int i) {
        this.classId = i;
        this.$$dispatchReceiver = flowBuilderImpl;
        this.$this_unsafeFlow = folderDetailsViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation2) {
        // classId 0 selects CollectorDispatch, created with 11. Every other value falls to the
        // SwitchingCollector branch, created with 27.
        switch (this.classId) {
            case 0:
                Object scopedCow = this.$$dispatchReceiver.collect(new CollectorDispatch(11, flowCollector, this.$this_unsafeFlow), continuation2);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends along with the
                // upstream collect. A collect that finishes reports Unit instead.
                return scopedCow == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? scopedCow : Unit.INSTANCE;
            default:
                Object scopedCow2 = this.$$dispatchReceiver.collect(new app.ui.flow.SwitchingCollector(flowCollector, this.$this_unsafeFlow, 27), continuation2);
                return scopedCow2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? scopedCow2 : Unit.INSTANCE;
        }
    }
}
