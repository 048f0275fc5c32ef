/*
 * Resumable state object held by a SwitchingCollector: each resume stores the incoming value in
 * result, sets the label's top bit, and hands itself back through the owner's b with a null first
 * argument.
 */
package com.cyralor.app.ui.folder;

import app.ui.flow.SwitchingCollector;

public final class FolderDeleteContinuation extends Be.c_2 {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public FolderDeleteContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the collector
        label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
