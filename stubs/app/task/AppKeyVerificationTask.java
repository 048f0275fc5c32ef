// Stands in for a piece of the Bugfender log SDK that the tree's copy of it (app/map/route) lacks; the SDK is
// not served and its log server can't be had. Written from AuthStepState's calls.
package app.task;

import app.map.route.ActionHandler;
import app.map.route.Clock;
import app.map.route.FaqScreenContinuation;
import app.map.route.LogStorage;
import app.map.route.SdkException;
import app.map.route.TaskResult;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * One of the log SDK's sync steps run on its io executor (AuthStepState), chosen by kind: 0 has the
 * server verify the app, 8 the app key, 7 takes the device's client configuration. The result
 * carries the server's answer, or the error when there was none.
 */
public final class AppKeyVerificationTask implements Callable<TaskResult> {

    public final int kind;
    public final Clock client;
    public final HashMap<String, Object> body = new HashMap<>();

    public AppKeyVerificationTask(LogStorage storage, Clock client) {
        this.kind = 0;
        this.client = client;
    }

    public AppKeyVerificationTask(LogStorage storage, Clock client, String appKey, int kind) {
        this.kind = kind;
        this.client = client;
        body.put("app_key", appKey);
    }

    public AppKeyVerificationTask(Clock client, FaqScreenContinuation registration, ActionHandler deviceInfo,
            int kind) {
        this.kind = kind;
        this.client = client;
        body.put("device_url", registration.deviceUrl);
        body.put("device", deviceInfo);
    }

    @Override // java.util.concurrent.Callable
    public final TaskResult call() {
        String path = kind == 7 ? "device/config" : kind == 8 ? "app/key" : "app/verify";
        try {
            return new TaskResult(client.request(path, body), null);
        } catch (SdkException e) {
            return new TaskResult(null, e);
        }
    }
}
