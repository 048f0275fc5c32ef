/*
 * Resumes OfflinePackStep.prepareBasemapFile: invokeSuspend stores the resumed value, marks label,
 * and re-enters with this continuation.
 */
package com.cyralor.app.services.downloads.steps;

public final class ProcessStepContinuation extends Be.c_2 {
    public int label;
    public Object result;
    public final OfflinePackStep this$0;

    public ProcessStepContinuation(OfflinePackStep downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example, a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareBasemapFile(this);
    }
}
