/*
 * Resumable state object handed to a SwitchingCollector: on resume it stores the incoming value in
 * result, sets the label's top bit, and calls the owner's b with itself.
 */
package com.cyralor.app.ui.faq;

import app.ui.flow.SwitchingCollector;

public final class FaqContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public FaqContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the collector
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
