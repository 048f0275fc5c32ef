/*
 * Resumes WaypointsDownloadStep.performDownload: invokeSuspend stores the resumed value, marks
 * label, and calls performDownload(false, this) on the captured step.
 */
package com.cyralor.app.services.downloads.steps;

public final class VersionContinuation extends Be.c_2 {
    public int label;
    public WaypointsDownloadStep step;
    public Object result;
    public final WaypointsDownloadStep this$0;

    public VersionContinuation(WaypointsDownloadStep waypointsDownloadStep, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = waypointsDownloadStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label; for example, 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performDownload(false, this);
    }
}
