/*
 * Resumes ViewModelFlowCollector.loginWithSession: invokeSuspend stores the resumed value, marks
 * label, and re-enters loginWithSession with null and this continuation, whose public fields
 * include a TokenV2Response slot.
 */
package com.cyralor.app.ui.auth2;

import app.model2.TokenV2Response;
import collectors.ViewModelFlowCollector;

public final class AuthRepositoryContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public ViewModelFlowCollector service;
    public final ViewModelFlowCollector this$0;
    public TokenV2Response token;

    public AuthRepositoryContinuation(ViewModelFlowCollector authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label; for example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginWithSession(null, this);
    }
}
