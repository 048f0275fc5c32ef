package app.datasource

import app.folders.SyncRunner
import app.result.ReadableState
import app.sync.Congestion
import app.time.Timestamp

/** Runs [action] as one pull of [query]'s kind under the pull lock (SyncRunner's invoke, as DelegatingDataSource calls it). */
suspend fun SyncRunner.run(
    query: Congestion,
    action: suspend (SyncDataSource, Timestamp) -> ReadableState<*>,
): ReadableState<*> = invoke(query, action)
