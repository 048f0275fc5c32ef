package com.cyralor.app.ui.folder.comments

import app.offline.MutexGuardedStorage
import app.result.ReadableState
import app.usecase.CommitSuspendAction
import app.usecase.FetchSuspendAction
import app.usecase.RequestSuspendAction

// The comment actions run inside the storage transaction: the action's batch is saved under the
// sync mutex, and the outcome is Ok, or Err with what failed.

suspend fun MutexGuardedStorage.runInTransaction(action: FetchSuspendAction): ReadableState<Unit> =
    invoke { action.execute() }

suspend fun MutexGuardedStorage.runInTransaction(action: CommitSuspendAction): ReadableState<Unit> =
    invoke { action.execute() }

suspend fun MutexGuardedStorage.runInTransaction(action: RequestSuspendAction): ReadableState<Unit> =
    invoke { action.execute() }
