package app.map.route;

/**
 * What one of the log SDK's server tasks ended with: the server's answer, or the error instead.
 */
public final class TaskResult {

    public final Object value;
    public final Throwable error;

    public TaskResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
