/*
 * Continuation that resumes CollectorDispatch.handleCommentsEvent, passing null and itself, after
 * that method has suspended.
 */
package com.cyralor.app.ui.folder.comments;

import app.ui.content.CollectorDispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CollectorDispatch.handleState
public final class CommentStateFlowContinuation extends ContinuationImpl {

    public final CollectorDispatch sourceFlow;
    public Object result;
    public int resultState;
    public CollectorDispatch sharedFlow;

    public CommentStateFlowContinuation(CollectorDispatch sharedFlow, Continuation continuation) {
        super(continuation);
        this.sourceFlow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object operates) {
        // The resumed value lands in result, and resultState gains its sign bit with the lower
        // bits unchanged, so 2 becomes -2147483646; sourceFlow is fixed at construction.
        this.result = operates;
        this.resultState |= Integer.MIN_VALUE;
        return this.sourceFlow.handleCommentsEvent(null, this);
    }
}
