package app.map.route;

import java.util.Timer;

/**
 * Holds the timer that reruns the log SDK's remote sync steps; intervalMs is the normal period
 * (60 s), which the backoff after failures multiplies.
 */
public final class RetryTimerState {
    public static final long intervalMs = 60000L;
    public Timer timer;
}
