package app.support2;

/**
 * A handle on one part of the log SDK, chosen by kind: 5 is the LogClient (the queue throttle posts
 * its memory notices through it), 4 the log storage an upload writes to.
 */
public final class ServiceHandle {

    public final Object logClient;
    public final int kind;

    public ServiceHandle(Object logClient, int kind) {
        this.logClient = logClient;
        this.kind = kind;
    }
}
