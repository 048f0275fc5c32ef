package app.flow2;

import kotlinx.coroutines.channels.BufferOverflow;
import app.suspend.Flow;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow that merges a new context, capacity and overflow policy into itself through fuse and
 * returns the resulting flow.
 */
public interface ChannelProvider extends Flow {

    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
