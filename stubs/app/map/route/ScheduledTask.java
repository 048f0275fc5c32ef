// Stands in for a piece of the Bugfender log SDK that the tree's copy of it (app/map/route) lacks; the SDK is
// not served and its log server can't be had. Written from SdkTask's and AuthStepState's calls.
package app.map.route;

/**
 * The log SDK's task run by the retry timer (AuthStepState): execute runs its steps, and onFailure
 * takes whatever they threw.
 */
public abstract class ScheduledTask {

    public abstract void execute() throws Exception;

    public abstract void onFailure(Exception exception);
}
