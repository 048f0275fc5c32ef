/*
 * Stores each resume value, then calls MultiCaseSuspendAdapter.collect again with a null first
 * argument, passing itself so the call can reach the result and label kept here.
 */
package com.cyralor.app.ui.home;

import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter;

public final class FolderEditRetryContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final MultiCaseSuspendAdapter viewModel;

    public FolderEditRetryContinuation(MultiCaseSuspendAdapter tagEditViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = tagEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE into label sets only its sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collect(null, this);
    }
}
