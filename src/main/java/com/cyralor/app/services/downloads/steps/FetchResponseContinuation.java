package com.cyralor.app.services.downloads.steps;

import java.io.IOException;
import java.text.ParseException;

import app.downloads.progress.ParseErrorException;
import util.Pair2;

import okhttp3.Response;

public final class FetchResponseContinuation extends Be.c_2 {
    /**
     * These fields carry the response, its length and the pair across suspension, for
     * downloadBasemap to use on resume.
     */
    public long contentLength;
    public int label;
    public DownloadService service;
    public Response response;
    public Pair2 pair;
    public Object result;
    public final DownloadService this$0;

    public FetchResponseContinuation(DownloadService downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, ParseException, ParseErrorException {
        this.result = obj;
        // Setting the sign bit marks a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DownloadService.downloadBasemap(this.this$0, 0L, null, null, this);
    }
}
