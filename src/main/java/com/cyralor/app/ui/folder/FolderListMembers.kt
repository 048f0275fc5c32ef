package com.cyralor.app.ui.folder

import app.flow.SyncStatusSource
import app.sync.status.SyncStatus
import kotlinx.coroutines.flow.StateFlow

/** The live sync status, as the lists screen asks its SyncStatusSource for it. */
operator fun SyncStatusSource.invoke(): StateFlow<SyncStatus> = getSyncStatus()
