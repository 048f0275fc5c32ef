/*
 * Gates submissions to the single send executor by queue length; submit is synchronized and
 * rechecks pressure on each call. When the queue reaches 5000 while accepting, pressureState's
 * refresh task starts once. If its maxWidth is then below 20, the throttle stops accepting,
 * records the size as peak and queues a memory-pressure entry. Accepting resumes when the queue
 * drops below half that peak (a peak of 6000 resumes under 3000), which clears the Handler
 * callbacks and queues another entry.
 */
package app.map.route;

import android.os.Handler;

import app.support2.ServiceHandle;
import app.task.RefreshTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

// Throttles log submission to the executor based on queue size.
public final class LogQueueThrottle {

    public final ThreadPoolExecutor executor;
    public final ServiceHandle settings;
    public final RouteLayerStyler pressureState;
    /**
     * Queue length when accepting stopped; the resume threshold is half of it.
     */
    public int peakQueueSize;
    public boolean accepting = true;

    public LogQueueThrottle(ThreadPoolExecutor executor, ServiceHandle settings) {
        this.executor = executor;
        this.settings = settings;
        this.pressureState = new RouteLayerStyler();
    }

    // Submits a task unless incoming logs are currently being discarded.
    public synchronized final Future submit(Callable task) {
        checkMemoryPressure();
        if (!accepting) {
            // Refused tasks are dropped; callers get null rather than a Future.
            return null;
        }
        return executor.submit(task);
    }

    public final void checkMemoryPressure() {
        ThreadPoolExecutor exec = executor;
        int logQueueSize = exec.getQueue().size();
        boolean memoryWarningOn = accepting;
        LogClient remoteClient = (LogClient) settings.logClient;

        if (memoryWarningOn && logQueueSize >= 5000) {
            RouteLayerStyler state = pressureState;
            if (!state.selected) {
                state.selected = true;
                ((RefreshTask) state.styler).run();
            }

            if (state.maxWidth < 20) {
                peakQueueSize = logQueueSize;
                accepting = false;
                String warningMessage = "Bugfender received a memory warning. "
                        + "New incoming logs will be discarded until the logs pending to be processed are reduced.";
                // Submitted straight to the executor, so the notice bypasses the accepting check;
                // the short key goes in as message and the long text as tag.
                exec.submit(remoteClient.createTask(
                        remoteClient.createLogEntry(1, "bf_log_memory_pressure", warningMessage)));
                return;
            }
        }

        if (accepting || logQueueSize >= peakQueueSize / 2) {
            return;
        }
        accepting = true;
        boolean warningOn = pressureState.selected;
        if (warningOn) {
            ((Handler) pressureState.context).removeCallbacksAndMessages(null);
            pressureState.selected = false;
        }
        String message =
                "Bugfender received a memory warning. "
                        + "New incoming logs will be discarded until the logs pending to be processed are reduced.";
        exec.submit(remoteClient.createTask(
                remoteClient.createLogEntry(1, "bf_log_memory_pressure", message)));
    }
}
