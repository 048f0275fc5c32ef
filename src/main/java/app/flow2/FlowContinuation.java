/*
 * Suspended state for StateCollector.emit; resuming stores the result, sets the sign bit of label
 * and calls emit again with a null value and this object, with scope and value as extra slots.
 */
package app.flow2;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

import material.StateCollector;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public StateCollector scope;
    public Object value;
    public final StateCollector parent;

    public FlowContinuation(StateCollector parent, Continuation c) {
        super(c);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return parent.emit(
                null, this);
    }
}
