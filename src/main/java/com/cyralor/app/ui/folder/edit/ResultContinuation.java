package com.cyralor.app.ui.folder.edit;

import app.ui.content.CollectorDispatch;

public final class ResultContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final CollectorDispatch this$0;

    public ResultContinuation(CollectorDispatch collectorDispatch, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = collectorDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells CollectorDispatch.emit that this call resumes a suspension rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
