package app.retry;

/**
 * How often the log SDK's upload task tries a request before it gives up.
 */
public final class RetryPolicy {
    public final int maxAttempts;

    public RetryPolicy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }
}
