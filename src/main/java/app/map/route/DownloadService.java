package app.map.route;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Asks the log server for the app's remote settings (LogClient.fetchRemoteConfig); the result
 * carries the answer, or the error when there was none.
 */
public final class DownloadService implements Callable<TaskResult> {

    public final LogStorage storage;
    public final Clock client;
    public final String appKey;
    public final ReviewDao environment;
    public final SettingsState current;
    /** The settings download run once the organization's settings were asked for (AuthStepState). */
    public final DownloadService next;

    /** Asks for the organization's settings of the app key, then runs next. */
    public DownloadService(Clock client, LogStorage storage, String appKey, DownloadService next) {
        this(storage, client, appKey, null, null, next);
    }

    public DownloadService(LogStorage storage, Clock client, String appKey, ReviewDao environment,
            SettingsState current) {
        this(storage, client, appKey, environment, current, null);
    }

    private DownloadService(LogStorage storage, Clock client, String appKey, ReviewDao environment,
            SettingsState current, DownloadService next) {
        this.next = next;
        this.storage = storage;
        this.client = client;
        this.appKey = appKey;
        this.environment = environment;
        this.current = current;
    }

    @Override // java.util.concurrent.Callable
    public final TaskResult call() {
        if (next != null) {
            HashMap<String, Object> organization = new HashMap<>();
            organization.put("app_key", appKey);
            try {
                client.request("app/organization", organization);
            } catch (SdkException e) {
                return new TaskResult(null, e);
            }
            return next.call();
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("app_key", appKey);
        body.put("device_id", environment.getId());
        body.put("enabled", current.enabled);
        try {
            return new TaskResult(client.request("app/settings", body), null);
        } catch (SdkException e) {
            return new TaskResult(null, e);
        }
    }
}
