/*
 * Resumes TrailsDownloadStep.performDownload: invokeSuspend records the resumed value, marks
 * label, and calls performDownload(false, this) on the captured step.
 */
package com.cyralor.app.services.downloads.steps;

public final class StateContinuation extends Be.c_2 {
    public int label;
    public TrailsDownloadStep step;
    public Object result;
    public final TrailsDownloadStep this$0;

    public StateContinuation(TrailsDownloadStep trailsDownloadStep, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = trailsDownloadStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label; for example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performDownload(false, this);
    }
}
