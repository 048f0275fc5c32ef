/*
 * Flow that forwards collection to a SharedFlow, wrapping the downstream collector and the
 * FolderListViewModel in a SwitchingCollector whose code depends on kind, and returns
 * COROUTINE_SUSPENDED.
 */
package com.cyralor.app.ui.folder;

import app.ui.flow.SwitchingCollector;

import kotlinx.coroutines.flow.SharedFlow;

public final class FolderFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final SharedFlow source;
    public final FolderListViewModel viewModel;

    public FolderFlowCollector(SharedFlow actionHandler, FolderListViewModel folderListViewModel, int i) {
        this.kind = i;
        this.source = actionHandler;
        this.viewModel = folderListViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Worked mapping: kind 0 passes 11, kind 1 passes 12, and any other kind, such as 2 or 7,
        // passes 13.
        switch (this.kind) {
            case 0:
                // A new SwitchingCollector is created on each collect call, so separate
                // collections share only the source and the view model.
                this.source.collect(new SwitchingCollector(flowCollector, this.viewModel, 11), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.source.collect(new SwitchingCollector(flowCollector, this.viewModel, 12), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new SwitchingCollector(flowCollector, this.viewModel, 13), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
