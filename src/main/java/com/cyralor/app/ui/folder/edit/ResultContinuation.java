package com.cyralor.app.ui.folder.edit;

import Lb.T0_2;

public final class ResultContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public final T0_2 this$0;

    public ResultContinuation(T0_2 collectorDispatch, ze.c_2 continuation2) {
        super(continuation2);
        this.this$0 = collectorDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells T0_2.b that this call resumes a suspension rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
