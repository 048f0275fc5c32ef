/*
 * Resumes ReviewsDownloadStep.performDownload: invokeSuspend stores the resumed value, marks
 * label, and calls performDownload(false, this) on the captured step.
 */
package com.cyralor.app.services.downloads.steps;

public final class PackContinuation extends Be.c_2 {
    public int label;
    public ReviewsDownloadStep step;
    public Object result;
    public final ReviewsDownloadStep this$0;

    public PackContinuation(ReviewsDownloadStep reviewsDownloadStep, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = reviewsDownloadStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label; for example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performDownload(false, this);
    }
}
