/*
 * Continuation that reports its own context while forwarding each resumption unchanged to the
 * wrapped continuation.
 */
package app.flow2;

import continuations.StackFrame;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation implements Continuation, StackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContextContinuation(CoroutineContext context, Continuation continuation) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        // The wrapped continuation is exposed as the caller frame only when it is itself a
        // StackFrame; otherwise null ends the frame chain here.
        return (StackFrame)((continuation instanceof StackFrame) ? continuation : null);
    }
}
