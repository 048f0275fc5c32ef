/*
 * Continuation for MultiCaseSuspendAdapter.collect: it records the resume value and a marked
 * label, then calls collect again with itself as the continuation.
 */
package com.cyralor.app.ui.subscription;

import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter;
import kotlin.coroutines.Continuation;

public final class FolderEditContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final MultiCaseSuspendAdapter owner;

    public FolderEditContinuation(MultiCaseSuspendAdapter multiCaseSuspendAdapter, Continuation completion) {
        super(completion);
        this.owner = multiCaseSuspendAdapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, so collect receives this continuation with result and label
        // already filled in.
        this.label |= Integer.MIN_VALUE;
        MultiCaseSuspendAdapter multiCaseSuspendAdapter = this.owner;
        return multiCaseSuspendAdapter.collect(null, this);
    }
}
