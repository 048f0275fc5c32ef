package app.map.route;

/**
 * The log SDK's API client (LogClient's apiClient). There is no log server here, so every request
 * fails with NoConnectionError.
 */
public final class Clock {

    /** Sends body to the server's path and returns its answer. */
    public Object request(String path, Object body) {
        throw new NoConnectionError("No connection to the log server (" + path + ")");
    }
}
