package app.folders

import app.cash.sqldelight.db.QueryResult
import app.folder.store.OfflineAction
import app.folder.store.OfflineActionQueries
import app.offline.PrefAdapter
import app.offline.PrefAdapterFactory
import app.offline4.OfflineActionRepository
import app.store.ActionQuery
import app.sync.Congestion
import app.sync.status.SyncStatus
import app.sync.storage.SyncConfig
import app.sync.usecase.SerializerFactory
import app.sync.usecase.SyncStatusProvider
import app.sync.usecase.impl.DefaultSyncStatusProvider
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess

/** The offline action store behind the sync's storage. */
internal val SyncConfig.database: OfflineActionRepository
    get() = this as OfflineActionRepository

/** The queued offline actions' table. */
internal fun OfflineActionRepository.actionStore(): OfflineActionQueries = database

/** The oldest queued action, or null when nothing is queued (or [query] asks for none). */
internal fun OfflineActionQueries.query(query: ActionQuery): QueryResult<OfflineAction?> =
    QueryResult.Value(if (query.limit > 0) getOfflineAction().executeAsOneOrNull() else null)

/** The live sync status as one stored value: read gives the current status, write sets it. */
internal class SyncStatusEntry(private val holder: DefaultSyncStatusProvider.StatusHolder) {
    fun read(): Result<SyncStatus, Nothing> = Ok(holder.flow.value)

    fun write(value: SyncStatus) = holder.update(value)
}

internal val SyncStatusProvider.entries: SyncStatusEntry
    get() = SyncStatusEntry((this as DefaultSyncStatusProvider).status)

/** The stored last sync time of [congestion]'s kind. */
internal fun SerializerFactory.toAdapter(congestion: Congestion): PrefAdapter =
    (this as PrefAdapterFactory).toAdapter(congestion)

/** kotlin-result's onSuccess under the name SyncRunner calls: runs [action] on a success's value; the result comes back unchanged. */
internal inline fun <V, E> Result<V, E>.onOk(action: (V) -> Unit): Result<V, E> = onSuccess(action)
