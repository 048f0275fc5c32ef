/*
 * Runs one pass of remote sync. With a network connection it verifies the app key, downloads
 * settings and posts client configuration, each submitted to the owner's ioExecutor and awaited
 * with get(). Every result goes through checkResult, which resets remoteConfig on a forbidden
 * error and turns any other SdkException into NavigationOverlay. onFailure counts that failure and
 * replaces the owner's shared timer with one whose delay grows exponentially, plus jitter. A later
 * clean pass resets the count and reschedules at the normal interval.
 */
package app.map.route;

import app.navigation5.MapUtils;
import app.task.AppKeyVerificationTask;

import java.util.Random;
import java.util.Timer;
import java.util.concurrent.ExecutionException;

// Runs the remote sync steps; on failure reschedules itself with exponential backoff and jitter.
public final class AuthStepState extends ScheduledTask {

    public final LogClient owner;
    /**
     * Used in place of owner.remoteConfig when that is null; its enabled flag alone can make the
     * second block run.
     */
    public final SettingsState fallbackConfig;
    public final Random random = new Random();
    /**
     * Captured once at construction; onFailure scales it, while a successful pass rereads
     * RetryTimerState.intervalMs.
     */
    public final long baseIntervalMs = RetryTimerState.intervalMs;
    /**
     * Consecutive failed passes; nonzero means the timer is on a backoff schedule.
     */
    public int failureCount = 0;

    public AuthStepState(LogClient owner, SettingsState fallbackConfig) {
        this.owner = owner;
        this.fallbackConfig = fallbackConfig;
    }

    @Override
    public final void execute() throws NavigationOverlay, InterruptedException, ExecutionException {
        SettingsState remoteSettings = owner.remoteConfig;
        boolean remoteLogsEnabled = remoteSettings != null && owner.remoteConfig.enabled;
        boolean connected = owner.settingsStore.isNetworkConnected();

        if (connected && remoteLogsEnabled) {
            AppKeyVerificationTask verificationTask =
                    new AppKeyVerificationTask(owner.transport, owner.client);
            checkResult((TaskResult) owner.ioExecutor.submit(verificationTask).get());

            LogClient target = owner;
            DownloadService organizationDownload = new DownloadService(
                    target.client,
                    target.transport,
                    target.appKey,
                    new DownloadService(
                            target.transport,
                            target.client,
                            target.appKey,
                            target.environment,
                            target.remoteConfig));
            checkResult((TaskResult) owner.ioExecutor.submit(organizationDownload).get());
        } else if (connected) {
            owner.getClass();
        }

        SettingsState effectiveFallback = fallbackConfig;
        boolean fallbackEnabled = effectiveFallback != null && effectiveFallback.enabled;

        // Runs even when remote logs are off, as long as a remote config exists or the fallback is
        // enabled.
        if (connected && (owner.remoteConfig != null || fallbackEnabled)) {
            AppKeyVerificationTask appKeyTask =
                    new AppKeyVerificationTask(owner.transport, owner.client, owner.appKey, 8);
            checkResult((TaskResult) owner.ioExecutor.submit(appKeyTask).get());

            SettingsState configToUse =
                    owner.remoteConfig != null ? owner.remoteConfig : fallbackConfig;
            if (configToUse != null) {
                checkResult((TaskResult) owner.fetchRemoteConfig(configToUse).get());
            }

            LogClient client = owner;
            AppKeyVerificationTask clientConfigPost = new AppKeyVerificationTask(
                    client.client, client.deviceInfoProvider, client.collectDeviceInfo(), 7);
            checkResult((TaskResult) client.ioExecutor.submit(clientConfigPost).get());
        }

        // Reached only when no checkResult threw, so a positive count means this pass recovered
        // from backoff; the timer is rebuilt with the normal interval as both delay and period.
        if (failureCount > 0) {
            failureCount = 0;
            long successIntervalMs = RetryTimerState.intervalMs;
            LogClient client = owner;
            RetryTimerState timerHolder = client.timerHolder;
            Timer timer = timerHolder.timer;
            // Cancel before replacing so only one timer keeps firing this task.
            if (timer != null) {
                timer.cancel();
                timerHolder.timer = null;
            }
            SuspendStateB task = new SuspendStateB(this);
            (client.timerHolder.timer = new Timer()).schedule(task, successIntervalMs, successIntervalMs);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof NavigationOverlay) {
            int failures = ++failureCount;
            // Integer division drops sub-second parts first, so a base under 1000 ms gives zero
            // backoff.
            double baseSeconds = baseIntervalMs / 1000L;
            // The exponent is capped at 15 failures, and jitter is random in [0, min(backoff,
            // 18000)) seconds.
            long backoffInterval = (long) (Math.pow(2.0, Math.min(failures, 15)) * baseSeconds);
            double jitter = this.random.nextDouble() * Math.min(backoffInterval, 18000L);
            // Example with a 60000 ms base on the third failure: 2^3 × 60 = 480 s, jitter below
            // 480, delay = min(480 + jitter, jitter + 43200) = 480 + jitter seconds, truncated,
            // then times 1000 for milliseconds.
            long delayMs = (long) Math.min(backoffInterval + jitter, jitter + 43200.0) * 1000L;
            LogClient client = this.owner;
            RetryTimerState timerHolder = client.timerHolder;
            Timer timer = timerHolder.timer;
            if (timer != null) {
                timer.cancel();
                timerHolder.timer = null;
            }
            SuspendStateB task = new SuspendStateB(this);
            (client.timerHolder.timer = new Timer()).schedule(task, delayMs, delayMs);
            return;
        }
        // Errors other than NavigationOverlay go to MapUtils.exception without touching the count
        // or the timer.
        MapUtils.exception(exception);
    }

    public final void checkResult(TaskResult taskResult) throws NavigationOverlay {
        Throwable th = taskResult.error;
        // ForbiddenException is an SdkException, so this check must come first; it resets config
        // and lets the pass continue instead of failing.
        if (th instanceof ForbiddenException) {
            this.owner.remoteConfig = SettingsState.DEFAULT;
        } else if (th instanceof SdkException) {
            throw new NavigationOverlay();
        }
    }
}
