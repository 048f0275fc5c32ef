/*
 * Continuation whose resumption re-enters CollectorDispatch.emit with a null value and itself.
 */
package com.cyralor.app.ui.folder.details;

import app.ui.content.CollectorDispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CollectorDispatch.emit
public final class DetailsFlowContinuation extends ContinuationImpl {

    public final CollectorDispatch sourceFlow;
    public Object result;
    public int labelState;

    public DetailsFlowContinuation(CollectorDispatch sharedFlow, Continuation continuation) {
        super(continuation);
        this.sourceFlow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resumed value, then sets the sign bit of labelState while leaving the rest, so
        // 2 becomes -2147483646.
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return this.sourceFlow.emit(null, this);
    }
}
