package app.map.route;

import app.retry.RetryPolicy;
import app.support2.ServiceHandle;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stores one log entry and, while the remote settings allow it, uploads what is stored. Without a
 * connection the entries stay stored; other SDK errors are retried up to the policy's attempts.
 */
public final class UploadTask implements Callable<Object> {

    public final LogStorage storage;
    public final ServiceHandle storageHandle;
    public final LogEntry entry;
    public final Clock client;
    public final RetryPolicy retryPolicy;
    public final AtomicLong sequenceCounter;
    public final SettingsState settings;

    public UploadTask(LogStorage storage, ServiceHandle storageHandle, LogEntry entry, Clock client,
            RetryPolicy retryPolicy, AtomicLong sequenceCounter, SettingsState settings) {
        this.storage = storage;
        this.storageHandle = storageHandle;
        this.entry = entry;
        this.client = client;
        this.retryPolicy = retryPolicy;
        this.sequenceCounter = sequenceCounter;
        this.settings = settings;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        storage.add(entry);
        if (settings == null || !settings.enabled) {
            return null;
        }
        for (int attempt = 0; attempt < retryPolicy.maxAttempts; attempt++) {
            try {
                Object answer = client.request("log/batch", storage.read());
                storage.clear();
                return answer;
            } catch (NoConnectionError e) {
                return null;
            } catch (SdkException e) {
            }
        }
        return null;
    }
}
