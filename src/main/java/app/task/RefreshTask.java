package app.task;

/**
 * A Runnable the log queue throttle starts by hand (the memory check, app.common.PendingAction).
 */
public interface RefreshTask extends Runnable {
}
