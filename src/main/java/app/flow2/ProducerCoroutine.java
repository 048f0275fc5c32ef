/*
 * Scope coroutine for a producer that absorbs channel cancellation from its children; any other
 * child failure cancels this coroutine through cancelImpl, and that call's result is returned.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import jobs.ScopeCoroutine;

import kotlin.coroutines.CoroutineContext;

public final class ProducerCoroutine extends ScopeCoroutine {

	// A child's channel cancellation counts as handled here.
	@Override
	public final boolean childCancelled(Throwable cause) {
		if (cause instanceof ChannelCancelException) {
			return true;
		}

		return cancelImpl(cause);
	}

	public ProducerCoroutine(CoroutineContext context, Continuation continuation) {
		super(context, continuation);
	}
}
