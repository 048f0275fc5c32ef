/*
 * Continuation frame for a suspending MultiCaseSuspendAdapter.collect: it records the resumed
 * result and re-enters collect with itself as the continuation.
 */
package com.cyralor.app.ui.folder.edit;

public final class SelectionContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final MultiCaseSuspendAdapter this$0;

    public SelectionContinuation(MultiCaseSuspendAdapter multiCaseSuspendAdapter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = multiCaseSuspendAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumed call rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
