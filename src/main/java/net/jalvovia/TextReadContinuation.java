/*
 * Suspended state for AppHelpers.logBody; resuming stores the result, sets label's sign bit and
 * calls logBody again with null arguments and this object, with a StringBuilder and Charset as
 * extra slots.
 */
package net.jalvovia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.util5.AppHelpers;

import java.nio.charset.Charset;

public final class TextReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public StringBuilder builder;
    public Charset charset;

    public TextReadContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.logBody(null,
                null, null, this);
    }
}
