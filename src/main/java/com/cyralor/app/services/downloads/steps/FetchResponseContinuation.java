/*
 * Resumes the static OfflinePackStep.downloadBasemap. invokeSuspend records the resumed value,
 * marks label, and re-enters with 0L, null, null and this object as the final argument.
 */
package com.cyralor.app.services.downloads.steps;

import java.io.IOException;
import java.text.ParseException;

import app.downloads.progress.ParseErrorException;
import progress.DownloadProgress;

import okhttp3.Response;

public final class FetchResponseContinuation extends Be.c_2 {
    /**
     * The fields are public so the static downloadBasemap, which gets this object, can read and
     * write contentLength, response and pair directly.
     */
    public long contentLength;
    public int label;
    public OfflinePackStep service;
    public Response response;
    public DownloadProgress pair;
    public Object result;
    public final OfflinePackStep this$0;

    public FetchResponseContinuation(OfflinePackStep downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing MIN_VALUE keeps the low bits of label and sets only the top bit.
        this.label |= Integer.MIN_VALUE;
        return OfflinePackStep.downloadBasemap(this.this$0, 0L, null, null, this);
    }
}
