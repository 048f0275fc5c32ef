/*
 * Flow operator that runs a stored suspend producer block against an upstream flow. Collection
 * happens inside coroutineScope, so collectTo returns only after the FlowCollectBlock and any
 * children it starts have finished. create copies the block and the flow under a new context,
 * capacity and overflow policy.
 */
package app.flow2;

import kotlinx.coroutines.channels.BufferOverflow;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.TransformFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.suspend.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

public final class FlowBuilderImpl extends ChannelFlowOperator {
    public final SuspendLambda producer;

    public FlowBuilderImpl(TransformFunction block, Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow, flow, context);
        // The block must be a SuspendLambda at runtime, or construction fails with
        // ClassCastException.
        this.producer = (SuspendLambda) block;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FlowBuilderImpl((TransformFunction) this.producer, this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectTo(FlowCollector collector, Continuation $completion) {
        Object result = CoroutineScopeKt.coroutineScope(new FlowCollectBlock(this, collector, null), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
