package app.flow2;

import java.util.concurrent.CancellationException;

/**
 * Cancellation for a channel; ProducerCoroutine treats it as handled instead of cancelling itself.
 */
public final class ChannelCancelException extends CancellationException {

	public ChannelCancelException(final String message) {
		super(message);
	}

	// No stack trace is captured for this cancellation signal.
	@Override
	public final Throwable fillInStackTrace() {
		this.setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
