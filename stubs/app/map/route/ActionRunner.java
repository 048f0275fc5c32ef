// Stands in for a piece of the Bugfender log SDK that the tree's copy of it (app/map/route) lacks; the SDK is
// not served and its log server can't be had. Written from SdkTask's and AuthStepState's calls.
package app.map.route;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The stored logs' runner SdkTask starts on the io executor once sending starts, with the storage
 * limit and the shared sequence; lock guards it. It hands the stored logs to the log server, which
 * can't be had here, so it ends without sending.
 */
public final class ActionRunner implements Runnable {

    public static final Object lock = new Object();

    public final LogStorage storage;
    public final NoConnectionError logStorage;
    public final long maxStorageBytes;
    public final AtomicLong sequenceCounter;

    public ActionRunner(LogStorage storage, NoConnectionError logStorage, long maxStorageBytes,
            AtomicLong sequenceCounter) {
        this.storage = storage;
        this.logStorage = logStorage;
        this.maxStorageBytes = maxStorageBytes;
        this.sequenceCounter = sequenceCounter;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
