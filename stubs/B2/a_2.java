// Stand-in: androidx.hilt:hilt-work's HiltWorkerFactory under its minified name (hilt-work is not
// served on Maven Central). It creates a worker through the assisted factory registered under the
// worker's class name, and leaves other workers to WorkManager's default factory.
package B2;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

public final class a_2 extends WorkerFactory {
    private final Map<String, ? extends Provider<? extends WorkerAssistedFactory<?>>> factories;

    @SuppressWarnings("unchecked")
    public a_2(Map<?, ?> factories) {
        this.factories = (Map<String, ? extends Provider<? extends WorkerAssistedFactory<?>>>) factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<? extends WorkerAssistedFactory<?>> provider = factories.get(workerClassName);
        return provider == null ? null : provider.get().create(appContext, workerParameters);
    }
}
