/*
 * Bridges a flow collector to a producer's channel: each emitted value is sent on the channel of
 * the ProducerScopeImpl held as source, which must be that type at runtime.
 */
package app.flow2;

import channels.ProducerScopeImpl;
import channels.SendScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ChannelCollector implements FlowCollector {
    public final SendScope source;

    public ChannelCollector(final SendScope source) {
        this.source = source;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        final ProducerScopeImpl scope = (ProducerScopeImpl)source;
        Object result = scope.channel.send(value, $completion);
        // The suspension marker is passed up so the caller suspends until the send can complete.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return Unit.INSTANCE;
    }
}
