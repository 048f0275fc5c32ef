/*
 * Resumes CollectorDispatch.onAccountChecked: invokeSuspend stores the resumed value, marks label,
 * and calls onAccountChecked(false, this) on the captured dispatch object.
 */
package com.cyralor.app.ui.auth;

import app.ui.content.CollectorDispatch;

public final class AuthSuspendContinuation extends Be.c_2 {
    public CollectorDispatch dispatch;
    public Object result;
    public int label;
    public final CollectorDispatch this$0;

    public AuthSuspendContinuation(CollectorDispatch repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label; for example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onAccountChecked(false, this);
    }
}
