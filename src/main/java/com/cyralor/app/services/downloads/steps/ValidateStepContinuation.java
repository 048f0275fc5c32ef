package com.cyralor.app.services.downloads.steps;

import java.io.IOException;

public final class ValidateStepContinuation extends Be.c_2 {
    public DownloadService service;
    public int label;
    public Object result;
    public final DownloadService this$0;

    public ValidateStepContinuation(DownloadService downloadService, Be.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // The sign bit marks a resume, so downloadPack continues from the saved label with service
        // kept in this frame.
        this.label |= Integer.MIN_VALUE;
        return DownloadService.downloadPack(this.this$0, null, null, this);
    }
}
