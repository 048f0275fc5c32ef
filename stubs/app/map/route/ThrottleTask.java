// Stands in for a piece of the Bugfender log SDK that the tree's copy of it (app/map/route) lacks; the SDK is
// not served and its log server can't be had. Written from SdkTask's and AuthStepState's calls.
package app.map.route;

import java.util.concurrent.Callable;

/**
 * One of the two steps SdkTask queues through the throttle behind the flushed entries (kinds 0 and
 * 1). Their work is the log server's side of the SDK, which can't be had here, so they end without
 * a result.
 */
public final class ThrottleTask implements Callable<Object> {

    public final LogStorage storage;
    public final int kind;

    public ThrottleTask(LogStorage storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return null;
    }
}
