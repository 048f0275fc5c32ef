package app.map.route;

// Default exception handler that does nothing.
public final class NoOpExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * CrashReporter uses this when given no delegate, so the chain ends here.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
    }
}
