/*
 * Resumable state object owned by a SwitchingCollector: resuming writes the incoming value to
 * result, sets the top bit of label, and calls the owner's b with null and this instance.
 */
package com.cyralor.app.ui.folder;

import app.ui.flow.SwitchingCollector;

public final class FolderSaveContinuation extends Be.c_2 {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public FolderSaveContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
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
