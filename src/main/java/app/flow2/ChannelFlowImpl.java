/*
 * Channel-backed flow operator that collects its upstream flow straight into the given collector.
 * create returns a copy with a new context, capacity and overflow policy, keeping the same
 * upstream flow.
 */
package app.flow2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import scopes.Dispatcher;
import app.suspend.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChannelFlowImpl extends ChannelFlowOperator {

    /**
     * Flag bits override the arguments: 4 forces capacity -3, 8 forces BufferOverflow.SUSPEND and
     * 2 forces an empty context. Example: flags 6 gives capacity -3, the passed overflow and
     * EmptyCoroutineContext.
     */
    public ChannelFlowImpl(Flow flow, Dispatcher dispatcher, int capacity, BufferOverflow onBufferOverflow, int flags) {
        super((flags & 4) != 0 ? -3 : capacity,
                (flags & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow,
                flow,
                (flags & 2) != 0 ? EmptyCoroutineContext.INSTANCE : dispatcher
        );
    }

    public ChannelFlowImpl(int capacity, BufferOverflow onBufferOverflow, Flow flow, CoroutineContext context) {
        super(capacity, onBufferOverflow, flow, context);
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelFlowImpl(capacity, onBufferOverflow, this.flow, context);
    }

    @Override
    public final Object collectTo(FlowCollector collector, Continuation $completion) {
        Object result = this.flow.collect(collector, $completion);
        // A collect that finishes without suspending yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

}
