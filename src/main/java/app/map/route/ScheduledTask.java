package app.map.route;

/**
 * The log SDK's task run by the retry timer (AuthStepState): execute runs its steps, and onFailure
 * takes whatever they threw.
 */
public abstract class ScheduledTask {

    public abstract void execute() throws Exception;

    public abstract void onFailure(Exception exception);
}
