/*
 * Shared continuation with an empty context whose resumeWith drops whatever result it receives.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 The trivial continuation object.
*/
public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    /**
     * Results, failures included, are discarded; nothing is resumed or rethrown.
     */
    @Override
    public final void resumeWith(Object result) {
	}
}
