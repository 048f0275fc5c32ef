/*
 * Resumable state object tied to a SwitchingCollector: on each resume it saves the value in
 * result, sets label's top bit keeping lower bits, and re-invokes the owner's b with null and
 * itself.
 */
package com.cyralor.app.ui.folder;

import app.ui.flow.SwitchingCollector;

public final class FolderMoveContinuation extends Be.c_2 {
    public final SwitchingCollector owner;
    public Object result;
    public int label;

    public FolderMoveContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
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
