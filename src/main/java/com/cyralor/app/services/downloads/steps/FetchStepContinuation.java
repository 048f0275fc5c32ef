/*
 * Resumes OfflinePackStep.installBasemap: invokeSuspend stores the resumed value, marks label, and
 * re-enters installBasemap with this continuation.
 */
package com.cyralor.app.services.downloads.steps;

public final class FetchStepContinuation extends Be.c_2 {
    public OfflinePackStep service;
    public int label;
    public Object result;
    public final OfflinePackStep this$0;

    public FetchStepContinuation(OfflinePackStep downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label; for example, 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.installBasemap(this);
    }
}
