package app.sync.usecase

import app.sync.status.SyncStatus
import kotlinx.coroutines.flow.StateFlow

/** Gives the live sync loop's current status. */
interface SyncStatusProvider {
    operator fun invoke(): StateFlow<SyncStatus>
}
