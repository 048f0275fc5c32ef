/*
 * Wraps a coroutine context together with a throwable; fold, get, minusKey and plus all delegate
 * to the wrapped context.
 */
package app.flow2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable cause;

    public CombinedContext(CoroutineContext context, Throwable cause) {
        this.context = context;
        this.cause = cause;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

	@Override
	public final CoroutineContext.Element get(CoroutineContext.Key key) {
		return this.context.get(key);
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key key) {
		return this.context.minusKey(key);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		// The result comes from the wrapped context alone, so neither this wrapper nor its cause
		// is part of it; minusKey behaves the same way.
		return this.context.plus(context);
	}
}
