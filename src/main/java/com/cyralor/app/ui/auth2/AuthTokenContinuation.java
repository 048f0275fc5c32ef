/*
 * Resumes SocialLoginCollector.handleLoginResponse: invokeSuspend records the resumed value, marks
 * label, and re-enters with null and this continuation, which also exposes an AuthViewModel and a
 * SocialResponse.
 */
package com.cyralor.app.ui.auth2;

import app.model2.SocialResponse;

public final class AuthTokenContinuation extends Be.c_2 {
    public AuthViewModel service;
    public Object result;
    public int label;
    public SocialResponse token;
    public final SocialLoginCollector this$0;

    public AuthTokenContinuation(SocialLoginCollector socialLoginCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = socialLoginCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleLoginResponse(null, this);
    }
}
