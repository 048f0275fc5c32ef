/*
 * Resumes OfflinePackStep.performDownload: invokeSuspend stores the resumed value, marks label,
 * and calls performDownload(false, this) again on the captured step.
 */
package com.cyralor.app.services.downloads.steps;

public final class DownloadContinuation extends Be.c_2 {
    public int label;
    public OfflinePackStep service;
    public OfflinePackStep target;
    public Object result;
    public final OfflinePackStep this$0;

    public DownloadContinuation(OfflinePackStep downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so a label of 1 becomes 0x80000001, marking the next entry as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performDownload(false, this);
    }
}
