package app.map.route;

/**
 * A request of the log SDK that found no server to answer it (there is no log server here). What
 * was to be sent stays in the log storage.
 */
public final class NoConnectionError extends SdkException {

    public NoConnectionError(String message) {
        super(message);
    }
}
