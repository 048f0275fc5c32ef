/*
 * Exposes a SyncStatusProvider to BaseSyncStatusSource as getSyncStatus.
 */
package app.flow

import app.sync.base.BaseSyncStatusSource
import app.sync.usecase.SyncStatusProvider

class SyncStatusSource(val getSyncStatus: SyncStatusProvider) : BaseSyncStatusSource()
