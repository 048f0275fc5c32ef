package app.sync.base

import app.result.ReadableState
import sync.ResetSync

/** A sync reset: [syncModules] starts every module's sync over; running the reset runs it. */
abstract class BaseSyncOperation : ResetSync() {
    abstract suspend fun syncModules(): ReadableState<Unit>

    override suspend fun invoke() {
        syncModules()
    }
}
