/*
 * Runnable whose taskType picks one job for the owning LogClient. Type 0 lazily wraps the
 * transport's report store into logStore and leaves an existing one untouched. Type 1 snapshots
 * device info and submits a CollectDeviceInfoTask to ioExecutor. Any other value flushes parked
 * tasks and sends two ThrottleTasks, flag 1 then 0, through queueThrottle, where the single send
 * thread runs them in that order if accepted. It then submits an ActionRunner with the storage
 * limit and shared sequence counter to ioExecutor.
 */
package app.map.route;

import app.bridge.TaggedWrapper;
import app.core.HiltActivityDelegate;

public final class SdkTask implements Runnable {

    public final int taskType;
    public final LogClient owner;

    public SdkTask(LogClient owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogClient logClient = this.owner;
        switch (taskType) {
            case 0:
                if (logClient.logStore == null) {
                    ReportStore reportStore = (ReportStore) logClient.transport.reportStore;
                    logClient.logStore = new TaggedWrapper(reportStore);
                    break;
                }
                break;
            case 1:
                CollectDeviceInfoTask collectDeviceInfoTask = new CollectDeviceInfoTask(
                        logClient.client,
                        logClient.collectDeviceInfo(),
                        logClient.deviceInfoProvider,
                        new HiltActivityDelegate(logClient, 3),
                        logClient.transport);
                logClient.ioExecutor.submit(collectDeviceInfoTask);
                break;
            default:
                if (logClient.pending.size() > 0) {
                    logClient.flushPending();
                }
                ThrottleTask throttleTask = new ThrottleTask(logClient.transport, 1);
                LogQueueThrottle logQueueThrottle = logClient.queueThrottle;
                // Either submit may be refused under memory pressure, in which case that task is
                // skipped.
                logQueueThrottle.submit(throttleTask);
                logQueueThrottle.submit(new ThrottleTask(logClient.transport, 0));
                Object lock = ActionRunner.lock;
                ActionRunner actionRunner = new ActionRunner(
                        logClient.transport,
                        logClient.logStorage,
                        logClient.maxStorageBytes,
                        logClient.sequenceCounter);
                logClient.ioExecutor.submit(actionRunner);
                break;
        }
    }
}
