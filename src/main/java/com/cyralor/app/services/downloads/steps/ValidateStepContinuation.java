/*
 * Resumes the static OfflinePackStep.downloadPack: invokeSuspend records the resumed value, marks
 * label, and re-enters with the captured step, two nulls and this continuation.
 */
package com.cyralor.app.services.downloads.steps;

import java.io.IOException;

public final class ValidateStepContinuation extends Be.c_2 {
    public OfflinePackStep service;
    public int label;
    public Object result;
    public final OfflinePackStep this$0;

    public ValidateStepContinuation(OfflinePackStep downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing MIN_VALUE sets only the sign bit and leaves the low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return OfflinePackStep.downloadPack(this.this$0, null, null, this);
    }
}
