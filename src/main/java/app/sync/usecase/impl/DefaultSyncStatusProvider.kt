/*
 * Publishes the sync loop's status: the loop writes through status.update, and every invoke
 * returns the same read-only flow.
 */
package app.sync.usecase.impl

import app.sync.status.Completed
import app.sync.status.SyncStatus
import app.sync.usecase.SyncStatusProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the status the sync loop reports through status.update. */
class DefaultSyncStatusProvider : SyncStatusProvider {
    val status = StatusHolder()

    override fun invoke(): StateFlow<SyncStatus> = status.flow

    class StatusHolder {
        /**
         * Starts as Completed; StateFlow drops an update equal to the current status, so readers
         * see only changes.
         */
        private val state = MutableStateFlow<SyncStatus>(Completed)
        val flow: StateFlow<SyncStatus> = state.asStateFlow()

        fun update(value: SyncStatus) {
            state.value = value
        }
    }
}
