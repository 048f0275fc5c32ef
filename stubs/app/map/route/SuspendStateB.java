// Stands in for a piece of the Bugfender log SDK that the tree's copy of it (app/map/route) lacks; the SDK is
// not served and its log server can't be had. Written from SdkTask's and AuthStepState's calls.
package app.map.route;

import java.util.TimerTask;

/**
 * What the retry timer runs (AuthStepState schedules it): the task's steps, handing what they throw
 * to its onFailure.
 */
public final class SuspendStateB extends TimerTask {

    public final ScheduledTask task;

    public SuspendStateB(ScheduledTask task) {
        this.task = task;
    }

    @Override // java.util.TimerTask
    public final void run() {
        try {
            task.execute();
        } catch (Exception e) {
            task.onFailure(e);
        }
    }
}
