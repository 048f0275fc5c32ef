package com.cyralor.app.ui.folder;

import app.ui.flow.SwitchingCollector;

import We.e0;

/**
 * Feeds source into a SwitchingCollector bound to viewModel. Kinds 0, 1 and any other kind give
 * collector kinds 11, 12 and 13.
 */
public final class FolderFlowCollector implements We.h_2 {
    public final int kind;
    public final e0 source;
    public final FolderListViewModel viewModel;

    public FolderFlowCollector(e0 actionHandler, FolderListViewModel folderListViewModel, int i) {
        this.kind = i;
        this.source = actionHandler;
        this.viewModel = folderListViewModel;
    }

    @Override
    public final Object a(We.i_2 flowCollector, ze.c_2 continuation) {
        switch (this.kind) {
            case 0:
                this.source.a(new SwitchingCollector(flowCollector, this.viewModel, 11), continuation);
                return Ae.a_2.COROUTINE_SUSPENDED;
            case 1:
                this.source.a(new SwitchingCollector(flowCollector, this.viewModel, 12), continuation);
                return Ae.a_2.COROUTINE_SUSPENDED;
            default:
                this.source.a(new SwitchingCollector(flowCollector, this.viewModel, 13), continuation);
                return Ae.a_2.COROUTINE_SUSPENDED;
        }
    }
}
