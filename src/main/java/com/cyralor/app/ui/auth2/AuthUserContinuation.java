/*
 * Resumes SocialLoginCollector.handleLoginResponse, the same method AuthTokenContinuation
 * re-enters. invokeSuspend stores the resumed value, marks label, and calls it with null and this
 * continuation.
 */
package com.cyralor.app.ui.auth2;

import app.model2.SocialResponse;

public final class AuthUserContinuation extends Be.c_2 {
    public Object result;
    public int label;
    public SocialResponse response;
    public SocialLoginCollector collector;
    public final SocialLoginCollector this$0;

    public AuthUserContinuation(SocialLoginCollector socialLoginCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = socialLoginCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example, a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleLoginResponse(null, this);
    }
}
