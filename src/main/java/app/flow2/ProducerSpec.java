/*
 * Contract to attempt an emit for a FlowSlot and to get the continuations for that slot.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

public abstract class ProducerSpec {

    public abstract boolean tryEmit(final FlowSlot slot);

    public abstract Continuation[] collectorsFor(final FlowSlot slot);
}
