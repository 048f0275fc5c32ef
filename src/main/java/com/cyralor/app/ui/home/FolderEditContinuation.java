/*
 * Holds resume state for a suspending collect on MultiCaseSuspendAdapter. Each resumption records
 * the result and re-enters collect with a null first argument and itself as continuation.
 */
package com.cyralor.app.ui.home;

import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter;

public final class FolderEditContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final MultiCaseSuspendAdapter viewModel;

    public FolderEditContinuation(MultiCaseSuspendAdapter tagEditViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = tagEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged, and collect receives this
        // object along with them.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collect(null, this);
    }
}
