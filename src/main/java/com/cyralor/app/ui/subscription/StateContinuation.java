/*
 * Continuation for CollectorDispatch.emit: it records the resume value and a marked label, then
 * calls emit again with itself. The state and flow fields are not assigned anywhere in this class.
 */
package com.cyralor.app.ui.subscription;

import app.ui.content.CollectorDispatch;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public CollectorDispatch state;
    public final CollectorDispatch owner;
    public FlowCollector flow;

    public StateContinuation(CollectorDispatch collectorDispatch, Continuation completion) {
        super(completion);
        this.owner = collectorDispatch;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before emit is called with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        CollectorDispatch collectorDispatch = this.owner;
        return collectorDispatch.emit(null, this);
    }
}
