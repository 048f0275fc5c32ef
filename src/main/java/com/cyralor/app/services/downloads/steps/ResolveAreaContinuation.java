/*
 * Resumes OfflinePackStep.fetchPackUrl: invokeSuspend stores the resumed value, marks label, and
 * re-enters with null and this continuation.
 */
package com.cyralor.app.services.downloads.steps;

public final class ResolveAreaContinuation extends Be.c_2 {
    /**
     * A Gson instance kept here where fetchPackUrl, which receives this object, can reach it.
     */
    public com.google.gson.Gson json;
    public int label;
    public Object result;
    public final OfflinePackStep this$0;

    public ResolveAreaContinuation(OfflinePackStep downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPackUrl(null, this);
    }
}
