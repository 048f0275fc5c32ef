/*
 * Serves as one shared two-argument function whose integer kind picks which of many unrelated
 * bodies runs. Kinds 0 to 9 are small value helpers: mapping a sheet state's value, replacing one
 * content slot of a place-details state, picking a fallback string, joining coroutine contexts and
 * testing equality. Kinds 10 and up act as dependency-injection definitions: each takes a scope as
 * p1 and pulls what it needs from it. Kind 12 builds the SQLite driver, kind 11 wraps a driver
 * into the sync database, and kinds 25 onward read that database back from the scope. Kind is the
 * only state; the scope must already bind every type and named qualifier that a branch asks for.
 */
package app.dialog

import android.content.Context
import android.database.sqlite.SQLiteException
import app.callback.ConfigLambda
import app.content.ContentSlot
import app.db.AppDatabase2
import app.db.SyncSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver.Callback as MigrationRunner
import org.koin.core.scope.Scope as DiScope
import org.koin.core.qualifier.StringQualifier as NamedQualifier
import app.error.DatabaseInitException
import app.flow.ConfigStore
import app.flow.LastSyncTimeSource
import app.flow.SyncDependencies as MutexGuardedStorage
import app.flow.PreferencesHolder
import app.flow.SuspendGate
import app.flow.SyncOperation
import app.flow.SyncSettingsStore
import app.flow.SyncStatusSource
import co.touchlab.kermit.StaticConfig as LogConfig
import co.touchlab.kermit.Logger as TaggedLogger
import app.member.MemberAdapterSet
import app.model.CommentTableAdapterSet
import app.model.ReadTableAdapterSet
import app.model.TableAdapterSet
import app.module.ModuleContext
import app.offline.OfflineActionRunner
import app.offline.OfflineSyncSettings
import app.offline.PrefAdapterFactory
import app.offline.SyncStateStore
import app.offline4.OfflineActionRepository
import app.place.PlaceDetailsState
import kotlinx.serialization.json.Json as SerializerFactory
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.AfterVersion as SqlMigration
import app.cash.sqldelight.driver.android.AndroidSqliteDriver as SqlDatabaseHolder
import app.cash.sqldelight.logs.LogSqliteDriver as SqlDatabaseAdapter
import app.storage.SyncStorage
import app.sync.SyncExecutor
import app.sync.SyncScheduler
import app.sync.SyncStatusProvider
import app.api.ApiEndpoints as SyncConfig
import kotlinx.coroutines.sync.Mutex as SyncMutex
import app.sync.module.SyncModule
import app.plugin.SyncPlugin
import app.errors.ExhaustiveWhenError
import app.util2.FolderCommentRepository
import app.util2.FolderEntryStore
import app.util2.FolderMemberStore
import app.util2.FolderRepository
import kotlin.coroutines.CoroutineContext

// Shared two-argument lambda; `kind` selects which body runs.
class FaqScreenContinuation(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Lets a caller that holds a ModuleContext create an instance; only kind is kept.
     */
    constructor(moduleContext: ModuleContext, kind: Int) : this(kind)

    /**
     * Each branch casts p1 and p2 to the types it expects, so wrong arguments end in a
     * ClassCastException rather than a null result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> {
            // Kind 0 reads only p2; p1 is ignored.
            val scaffoldState = p2 as SheetState
            // Maps the state's value by its ordinal position
            when (scaffoldState.currentValue.ordinal) {
                // For example, a state whose current value is the first declared constant maps to
                // Expanded; any ordinal above 2 throws ExhaustiveWhenError(0).
                0 -> SheetValue.Expanded
                1 -> SheetValue.Peeked
                2 -> SheetValue.Collapsed
                else -> throw ExhaustiveWhenError(0)
            }
        }
        // Kinds 1 to 4 each return a copy of the state in which only the named slot is replaced by
        // p2.
        1 -> (p1 as PlaceDetailsState).copy(location = p2 as ContentSlot<*>)
        2 -> (p1 as PlaceDetailsState).copy(announcement = p2 as ContentSlot<*>)
        3 -> (p1 as PlaceDetailsState).copy(nearby = p2 as ContentSlot<*>)
        4 -> (p1 as PlaceDetailsState).copy(reviews = p2 as ContentSlot<*>)
        5 -> {
            val label = p1 as String
            val element = p2 as String
            // A blank label, whether empty or whitespace only, falls back to the element: label "
            // " with element "Home" gives "Home", while label "Cafe" gives "Cafe".
            if (label.isNotBlank()) label
            else element
        }
        6 -> {
            // Returns p1 unchanged; p2 is not read.
            val accumulator = p1 as Boolean
            accumulator
        }
        // Under CoroutineContext.plus, an element in p2 replaces any element in p1 that has the
        // same key.
        7 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        8 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        // Uses equals, so two nulls compare as true.
        9 -> p1 == p2
        10 -> {
            // Returns the schema object itself as the bound instance.
            SyncSchema
        }
        11 -> {
            val scope = p1 as DiScope
            // Kind 11 builds the sync database on top of whatever driver the scope supplies.
            val parentLogger = scope.get<TaggedLogger>(null)
            val driver = scope.get<SqlDriver>(null)
            // The child logger is tagged "SyncDatabase"; the cast fails if the parent logger's
            // config is not a StaticConfig.
            val taggedLogger = TaggedLogger(parentLogger.config as LogConfig, "SyncDatabase")
            val logCallback = ConfigLambda(taggedLogger, 1)
            // Wraps the driver so that its log output goes to logCallback.
            val sqlDatabaseAdapter = SqlDatabaseAdapter(driver, logCallback)
            // The adapter sets go in the order the database constructor takes them, each with its
            // own integer argument.
            AppDatabase2(
                sqlDatabaseAdapter,
                TableAdapterSet(28),
                CommentTableAdapterSet(29),
                ReadTableAdapterSet(29),
                TableAdapterSet(29),
                MemberAdapterSet(0)
            )
        }
        12 -> {
            val scope = p1 as DiScope
            val platformContext = scope.get<Context>(null)
            // The file name comes from the binding under the "SyncDatabaseName" qualifier.
            val databaseName = scope.get<String>(NamedQualifier("SyncDatabaseName"))
            val schema = scope.get<SyncSchema>(null)
            try {
                // With no AfterVersion hooks, the callback runs only the schema's own create and
                // migrate steps.
                val migrations = arrayOf<SqlMigration>()
                val migrationRunner = MigrationRunner(schema, *migrations)
                // Any SQLiteException thrown while building the driver is rethrown wrapped in
                // DatabaseInitException, so callers face a single failure type.
                SqlDatabaseHolder(schema, platformContext, databaseName, callback = migrationRunner)
            } catch (exception: SQLiteException) {
                throw DatabaseInitException(exception)
            }
        }
        13 -> {
            SyncStateStore()
        }
        14 -> {
            val scope = p1 as DiScope
            val scheduler = scope.get<SyncScheduler>(null)
            // getAll gathers every bound SyncModule; if none are bound, the list is empty.
            val modules = scope.getAll<SyncModule>()
            SyncOperation(scheduler, modules)
        }
        15 -> {
            val scope = p1 as DiScope
            val config = scope.get<SyncConfig>(null)
            PreferencesHolder(config)
        }
        16 -> {
            val scope = p1 as DiScope
            val scheduler = scope.get<SyncScheduler>(null)
            LastSyncTimeSource(scheduler)
        }
        17 -> {
            val scope = p1 as DiScope
            val config = scope.get<SyncConfig>(null)
            // The "InternalSyncType" qualifier selects a specific Json instance for sync data,
            // separate from any unqualified Json binding.
            val serializerFactory = scope.get<SerializerFactory>(NamedQualifier("InternalSyncType"))
            SyncSettingsStore(config, serializerFactory)
        }
        18 -> {
            val scope = p1 as DiScope
            val config = scope.get<SyncConfig>(null)
            PrefAdapterFactory(config)
        }
        19 -> {
            val scope = p1 as DiScope
            val storage = scope.get<SyncStorage>(null)
            val plugins = scope.getAll<SyncPlugin>()
            OfflineActionRunner(storage, plugins)
        }
        20 -> {
            val scope = p1 as DiScope
            // This is the push mutex, while kind 21 uses the "InternalSyncPullMutex" qualifier, so
            // push and pull hold separate locks.
            val mutex = scope.get<SyncMutex>(NamedQualifier("InternalSyncPushMutex"))
            val storage = scope.get<SyncStorage>(null)
            val execute = scope.get<SyncExecutor>(null)
            val modules = scope.getAll<SyncModule>()
            val getSyncStatus = scope.get<SyncStatusProvider>(null)
            // The modules are copied into a new ArrayList before they are handed on.
            MutexGuardedStorage(mutex, storage, execute, ArrayList(modules), getSyncStatus)
        }
        21 -> {
            val scope = p1 as DiScope
            // The pull lock and the shared storage are all this settings object receives.
            val mutex = scope.get<SyncMutex>(NamedQualifier("InternalSyncPullMutex"))
            val storage = scope.get<SyncStorage>(null)
            OfflineSyncSettings(mutex, storage)
        }
        22 -> {
            val scope = p1 as DiScope
            val mutex = scope.get<SyncMutex>(NamedQualifier("InternalSyncPushMutex"))
            val storage = scope.get<SyncStorage>(null)
            val execute = scope.get<SyncExecutor>(null)
            val modules = scope.getAll<SyncModule>()
            val getSyncStatus = scope.get<SyncStatusProvider>(null)
            SuspendGate()
        }
        23 -> {
            val scope = p1 as DiScope
            val config = scope.get<SyncConfig>(null)
            val serializerFactory = scope.get<SerializerFactory>(NamedQualifier("InternalSyncType"))
            // Takes the same endpoint config and internal Json as kind 17, but builds a
            // ConfigStore.
            ConfigStore(config, serializerFactory)
        }
        24 -> {
            val scope = p1 as DiScope
            val getSyncStatus = scope.get<SyncStatusProvider>(null)
            SyncStatusSource(getSyncStatus)
        }
        25 -> {
            val scope = p1 as DiScope
            // Kinds 25 onward each get the database that kind 11 binds and the internal Json.
            val database = scope.get<AppDatabase2>(null)
            val serializerFactory = scope.get<SerializerFactory>(NamedQualifier("InternalSyncType"))
            val plugins = scope.getAll<SyncPlugin>()
            OfflineActionRepository(database, serializerFactory, plugins)
        }
        26 -> {
            val scope = p1 as DiScope
            val serializerFactory = scope.get<SerializerFactory>(NamedQualifier("InternalSyncType"))
            val database = scope.get<AppDatabase2>(null)
            FolderMemberStore(serializerFactory, database)
        }
        27 -> {
            val scope = p1 as DiScope
            val serializerFactory = scope.get<SerializerFactory>(NamedQualifier("InternalSyncType"))
            val database = scope.get<AppDatabase2>(null)
            FolderCommentRepository(serializerFactory, database)
        }
        28 -> {
            val scope = p1 as DiScope
            val serializerFactory = scope.get<SerializerFactory>(NamedQualifier("InternalSyncType"))
            val database = scope.get<AppDatabase2>(null)
            FolderRepository(serializerFactory, database)
        }
        else -> {
            // The else branch covers kind 29 and every other unmatched value, negatives included,
            // and builds a FolderEntryStore.
            val scope = p1 as DiScope
            val serializerFactory = scope.get<SerializerFactory>(NamedQualifier("InternalSyncType"))
            val database = scope.get<AppDatabase2>(null)
            FolderEntryStore(serializerFactory, database)
        }
    }
}
