/*
 * Wraps an upstream Flow for FolderEditViewModel so that each collect places an intermediate
 * collector between upstream and the caller. The MultiCaseSuspendAdapter branch has continuation
 * frames in this package, ActionContinuation, SelectionContinuation and StateContinuation. Each of
 * these re-enters that adapter's collect after a suspension.
 */
package com.cyralor.app.ui.folder.edit;

import app.ui.content.CollectorDispatch;

import kotlin.Unit;

/**
 * Flow whose collect wraps the downstream collector and passes it upstream. classId 0 uses CollectorDispatch,
 * and any other value uses MultiCaseSuspendAdapter.
 */
public final class EditFlowCollector implements kotlinx.coroutines.flow.Flow {
    /**
     * Fixed at construction and read on every collect to pick the wrapper.
     */
    public final int classId;
    public final kotlinx.coroutines.flow.Flow $$dispatchReceiver;
    public final FolderEditViewModel $this_unsafeFlow;

    public EditFlowCollector(kotlinx.coroutines.flow.Flow flowBuilderImpl, FolderEditViewModel folderEditViewModel, int i) {
        this.classId = i;
        this.$$dispatchReceiver = flowBuilderImpl;
        this.$this_unsafeFlow = folderEditViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation2) {
        switch (this.classId) {
            case 0:
                Object scopedCow = this.$$dispatchReceiver.collect(new CollectorDispatch(12, flowCollector, this.$this_unsafeFlow), continuation2);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other
                // result means upstream finished, and it is reported as Unit.
                return scopedCow == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? scopedCow : Unit.INSTANCE;
            default:
                // A new adapter is built with the downstream collector, the view model and 1 on
                // every collect, so concurrent collections never share one.
                Object scopedCow2 = this.$$dispatchReceiver.collect(new MultiCaseSuspendAdapter(flowCollector, this.$this_unsafeFlow, 1), continuation2);
                return scopedCow2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? scopedCow2 : Unit.INSTANCE;
        }
    }
}
