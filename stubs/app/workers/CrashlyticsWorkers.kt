// Stands in for Firebase Crashlytics' CrashlyticsWorkers (made-up name app.workers.CrashlyticsWorkers):
// its network worker's executor.
package app.workers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashlyticsWorkers {
    class Worker(@JvmField val executor: ExecutorService)

    @JvmField
    val network = Worker(Executors.newSingleThreadExecutor())
}
