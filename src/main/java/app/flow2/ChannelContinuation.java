/*
 * Suspended state for FlowEmitter.emit; resuming stores the result, sets the sign bit of label and
 * calls emit again with a null value and this object.
 */
package app.flow2;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowEmitter parent;

    public ChannelContinuation(FlowEmitter parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		label |= Integer.MIN_VALUE;
		return this.parent.emit(null, this);
	}
}
