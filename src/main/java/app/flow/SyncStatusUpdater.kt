/*
 * Holds a sync back until the condition reports true, publishing Offline on each one-second retry
 * while it is false and Ready once it holds.
 */
package app.flow

import app.sync.action.ActionBatch
import app.sync.status.Offline
import app.sync.status.Ready
import app.sync.usecase.impl.DefaultSyncStatusProvider
import app.tasks.TaskFunction
import kotlinx.coroutines.delay

class SyncStatusUpdater(
    val kind: TaskFunction,
    val deps: SyncDependencies
) {

    /**
     * Reports the offline status and polls every second until [kind] holds.
     */
    suspend operator fun invoke(it: ActionBatch?) {
        val sm = deps.getSyncStatus as DefaultSyncStatusProvider
        while (true) {
            // The condition's result is cast to Boolean, so any other value throws
            // ClassCastException.
            val isOnline = kind() as Boolean
            if (isOnline) {
                sm.status.update(Ready)
                break
            } else {
                sm.status.update(Offline)
                delay(1000)
            }
        }
    }

}
