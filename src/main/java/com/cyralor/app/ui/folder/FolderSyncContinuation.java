/*
 * Resumable state object bound to a SwitchingCollector: each resume keeps the value in result,
 * turns on label's top bit, and returns whatever the owner's b yields for null and itself.
 */
package com.cyralor.app.ui.folder;

import app.ui.flow.SwitchingCollector;

public final class FolderSyncContinuation extends Be.c_2 {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public FolderSyncContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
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
