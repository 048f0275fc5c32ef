/*
 * Resumable state object for a SwitchingCollector: resuming records the value in result, ORs the
 * top bit into label, and passes itself to the owner's b alongside null.
 */
package com.cyralor.app.ui.folder;

import app.ui.flow.SwitchingCollector;

public final class FolderFetchContinuation extends Be.c_2 {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public FolderFetchContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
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
