/*
 * Dispatches one Function1 call to one of 29 numbered behaviours, chosen by the caseIndex fixed at
 * construction, with a fallback for every other index. Depending on the index, invoke changes a
 * passed builder or config object in place, registers handlers on a plugin object through
 * plugin.a, or fills a dependency module with definitions. Each case casts p1 to the type it
 * expects, so a caller must pair the index with the matching argument type or the cast throws.
 * Case 25 declares the sync module and includes the modules that cases 23 and 24 produce through
 * fresh ConfigBlock instances, so one call also brings in the database and HTTP client
 * definitions. The class keeps no state besides caseIndex.
 */
package app.config

import L.J0_2
import L.L0_2
import L.U_2
import L.V_2
import L.a0_2
import Na.E_2
import callbacks.CallbackLambdas
import app.offline.OfflineActionRunner as EntryDao
import app.util2.FileDao
import app.offline.PrefAdapterFactory as FolderDao
import app.offline.OfflineSyncSettings as TagDao
import app.offline.OfflineActionRunner as EntryDaoImpl
import app.util2.FolderCommentRepository as FileDaoImpl
import app.offline.PrefAdapterFactory as FolderDaoImpl
import app.offline.OfflineSyncSettings as TagDaoImpl
import eventbus.EventBus
import app.repo.SerializedRepo as FolderIndex
import app.repo.AuthRepo as FolderTree
import app.repo.SerializedRepo as FolderIndexImpl
import app.repo.AuthRepo as FolderTreeImpl
import io.ktor.client.HttpClient as HttpClientHolder
import httpclient.HttpClientInterceptors
import httpclient.HttpClientSettings
import modules.HttpClientModule as HttpSetupLambdas
import app.datasource.SyncDataSource as ChangeInteractor
import app.datasource.DelegatingDataSource as EntryInteractor
import app.datasource.CachingDataSource as FileInteractor
import app.datasource.EmptyDataSource as FolderInteractor
import app.datasource.NoConnectionError as StateInteractor
import app.datasource.TimeoutDataSource as TagInteractor
import app.datasource.SyncDataSource as ChangeInteractorImpl
import app.datasource.DelegatingDataSource as EntryInteractorImpl
import app.datasource.CachingDataSource as FileInteractorImpl
import app.datasource.EmptyDataSource as FolderInteractorImpl
import app.datasource.NoConnectionError as StateInteractorImpl
import app.datasource.TimeoutDataSource as TagInteractorImpl
import app.model.RepoStoreBuildTaskBase as ChangeLocalSource
import app.model.RepoStoreBuildBase as EntryLocalSource
import app.model.RepoBase as FileLocalSource
import app.model.AbstractBase as FolderLocalSource
import app.model.ClockRepoBase as StateLocalSource
import app.model.RepoQueryBase as TagLocalSource
import app.usecase.RepoStoreBuildAction as ChangeLocalSourceImpl
import app.usecase.RepoStoreBuildConfig as EntryLocalSourceImpl
import app.usecase.RepoAction as FileLocalSourceImpl
import app.usecase.RepoStoreAction as FolderLocalSourceImpl
import app.usecase.ClockRepoStoreAction as StateLocalSourceImpl
import app.usecase.RepoQueryAction as TagLocalSourceImpl
import logging.LoggerLambdas
import app.folders.SyncRunner as ChangeMapper
import app.folders.FolderSaver as EntryMapper
import app.folders.FolderNotesLoader as FileMapper
import config.ConfigBuilder as FolderMapper
import app.folders.ItemCreator as TagMapper
import app.folders.SyncRunner as ChangeMapperImpl
import app.folders.FolderSaver as EntryMapperImpl
import app.folders.FolderNotesLoader as FileMapperImpl
import app.folders.NoteSaver as FolderMapperImpl
import app.folders.ItemCreator as TagMapperImpl
import app.auth.AuthInterceptor as NetworkMonitor
import network.PipelineHooks
import app.data.continuations.FolderSyncApi as ChangeNotifier
import app.data.continuations.FolderSyncClient as ChangeNotifierImpl
import app.data.continuations.ListApi as EntryNotifier
import app.data.continuations.ListApi as EntryNotifierImpl
import app.data.continuations.EntryApi as FileNotifier
import app.data.continuations.EntryApi as FileNotifierImpl
import app.data.continuations.CommentApi as FolderNotifier
import app.data.continuations.CommentApi as FolderNotifierImpl
import app.data.continuations.MemberApi as TagNotifier
import app.data.continuations.MemberApi as TagNotifierImpl
import okhttp3.OkHttpClient
import app.cash.sqldelight.db.SqlDriver as DatabaseDriver
import app.dialog.FaqScreenContinuation as ProvisionDefinitions
import folder.usecases.ToggleFolderEntry as ChangeRemoteSource
import folder.usecases.AddEntry as EntryRemoteSource
import app.sync.base.ListDividers as FileRemoteSource
import app.sync.folder2.EntryActionHandler as FolderRemoteSource
import app.sync.folder2.FolderEntriesAction as StateRemoteSource
import app.sync.folder2.StoreActionHandler as TagRemoteSource
import app.sync.folder2.FolderSyncAction as ChangeRemoteSourceImpl
import app.sync.folder2.AddNewEntriesAction as EntryRemoteSourceImpl
import app.sync.folder2.RepoActionHandler as FileRemoteSourceImpl
import app.sync.folder2.EntryActionHandler as FolderRemoteSourceImpl
import app.sync.folder2.FolderEntriesAction as StateRemoteSourceImpl
import app.sync.folder2.StoreActionHandler as TagRemoteSourceImpl
import app.sync.folder2.FolderRepoActionHandler as TagRepositoryImpl
import app.pipeline.DeleteUseCase as AccountRepository
import app.pipeline.ObserveBuildsUseCase as ChangeRepository
import app.pipeline.BuildFolderUseCase as DeviceRepository
import app.pipeline.BuildUseCase as EntryRepository
import app.pipeline.PlaceholderContainer as FileRepository
import app.util2.FolderRepository
import app.pipeline.SizedContainer as StateRepository
import app.sync.folders.Congestion as TagRepository
import app.pipeline.DeleteUseCase as AccountRepositoryImpl
import app.pipeline.ObserveBuildsUseCase as ChangeRepositoryImpl
import app.pipeline.BuildFolderUseCase as DeviceRepositoryImpl
import app.pipeline.BuildUseCase as EntryRepositoryImpl
import app.pipeline.PlaceholderContainer as FileRepositoryImpl
import app.pipeline.StoreUseCase as FolderRepositoryImpl
import app.pipeline.SizedContainer as StateRepositoryImpl
import app.util2.FolderMemberStore as DownloadScheduler
import app.util2.FolderMemberStore as DownloadSchedulerImpl
import app.util2.FolderRepository as PullScheduler
import app.util2.FolderRepository as PullSchedulerImpl
import app.util2.FolderCommentRepository as PushScheduler
import app.util2.FolderCommentRepository as PushSchedulerImpl
import app.util2.FolderEntryStore as UploadScheduler
import app.util2.FolderEntryStore as UploadSchedulerImpl
import app.offline4.OfflineActionRepository as SettingsStore
import app.offline4.OfflineActionRepository as SettingsStoreImpl
import app.module.ModuleContext as StorageLambdas
import app.lambda.CompositeFunction2 as StorageDefinitions
import sync.ResetSync as AccountStore
import app.flow.SyncStatusSource as ChangeStore
import app.flow.SuspendGate as DeviceStore
import app.flow.PreferencesHolder as EntryStore
import app.flow.LastSyncTimeSource as FileStore
import app.flow.ConfigStore as FolderStore
import app.flow.SyncDependencies as StateStore
import app.flow.SyncSettingsStore as TagStore
import app.flow.SyncOperation as AccountStoreImpl
import app.flow.SyncStatusSource as ChangeStoreImpl
import app.flow.SuspendGate as DeviceStoreImpl
import app.flow.PreferencesHolder as EntryStoreImpl
import app.flow.LastSyncTimeSource as FileStoreImpl
import app.flow.ConfigStore as FolderStoreImpl
import app.flow.SyncDependencies as StateStoreImpl
import app.flow.SyncSettingsStore as TagStoreImpl
import app.db.SyncSchema as SyncDatabase
import app.db.AppDatabase2 as SyncQueries
import app.di.DefinitionFactory2 as SyncDefinitions
import app.di.DefinitionFactory as SyncFactoryDefinitions
import app.region.RegionLookup as SyncEngine
import syncevents.SyncEvent
import kotlinx.coroutines.sync.Mutex as SyncMutex
import kotlinx.serialization.json.Json as InternalSyncType
import app.sync2.SyncContext as DownloadFilesUseCase
import app.sync2.UserSyncHolder as PullChangesUseCase
import members.GetMembers as PushChangesUseCase
import app.sync2.RemoteSynchronizer as ResolveConflictsUseCase
import app.sync2.RepoStoreHolder as UploadFilesUseCase
import app.sync2.SyncContext as DownloadFilesUseCaseImpl
import app.sync2.UserSyncHolder as PullChangesUseCaseImpl
import app.sync2.RepoHolder as PushChangesUseCaseImpl
import app.sync2.RemoteSynchronizer as ResolveConflictsUseCaseImpl
import app.sync2.RepoStoreHolder as UploadFilesUseCaseImpl
import values.ValueFactory
import app.data.sync.Repository as CleanupWorker
import app.data.sync.SyncRepository as CleanupWorkerImpl
import repository.EntryDao as DownloadWorker
import repository.EntryDao as DownloadWorkerImpl
import app.data.sync.ActionProcessor as PullWorker
import app.data.sync.FolderActionProcessor as PullWorkerImpl
import repository.Processor as PushWorker
import repository.Processor as PushWorkerImpl
import repository.MemberStore as UploadWorker
import repository.MemberStore as UploadWorkerImpl
import java.nio.charset.Charset

/**
 * caseIndex is read on every invoke and is never checked against a range: 0 to 28 select a case,
 * and any other value, negative ones included, reaches the fallback that publishes p1 as a
 * SyncEvent.
 */
class ConfigBlock(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Builds an instance that runs case 10; the settings argument has no effect on which case
     * runs.
     */
    constructor(settings: HttpClientSettings) : this(10)

    /**
     * Returns Unit for cases that only configure something, the value built by the call for cases
     * 1 to 6, 20 and 28, and p1 itself or null for cases 18, 19 and 22. A null or wrongly typed p1
     * makes the hard casts throw, except in cases that ignore p1.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Changes the passed object in place, so the caller sees b set afterwards; the
            // returned Unit carries nothing.
            0 -> {
                (p1 as L2.b0_2).b = true
                Unit
            }

            // Cases 1 and 5 run the same call, as do cases 2 and 4; all four ignore p1, so the
            // argument may be anything, null included.
            1 -> {
                V_2.d(null, 3)
            }

            2 -> {
                V_2.e(null, 3)
            }

            3 -> {
                // Case 3 requires an L.s_2; the result depends on which of the checks below
                // succeeds first.
                val scope = p1 as L.s_2
                // The spec is built once and shared by whichever branch wins, so every result of
                // case 3 carries a spec made from the same arguments.
                val spec = M.e_2.r(0, 0, null, 7)
                val direction = L.c_2.d
                // The checks run in a fixed order and the first true one decides the result; all
                // four pass 4, and the last two read nothing from scope.
                if (scope.f(4)) {
                    // The third argument of L.r_2 follows the branch position: 0, 1, 2 and 3 in
                    // check order.
                    val offset = L.r_2(direction, scope, 0)
                    V_2.a
                    // U_2 gets 0 in the first two branches and 1 in the last two, paired with the
                    // offset computed for that branch.
                    val slide = U_2(0, offset)
                    a0_2.b
                    // Apart from slide, the L0_2 arguments are the same constants in all four
                    // branches, 61 included, so a change to one branch has to be repeated in the
                    // others to keep them alike.
                    a0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else if (scope.g(4)) {
                    val offset = L.r_2(direction, scope, 1)
                    V_2.a
                    val slide = U_2(0, offset)
                    a0_2.b
                    a0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else if (a.a_2.j(4, 2)) {
                    val offset = L.r_2(direction, scope, 2)
                    V_2.a
                    val slide = U_2(1, offset)
                    a0_2.b
                    a0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else if (a.a_2.j(4, 3)) {
                    val offset = L.r_2(direction, scope, 3)
                    V_2.a
                    val slide = U_2(1, offset)
                    a0_2.b
                    a0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else {
                    // When no check succeeds, case 3 returns a0_2.b instead of building a new
                    // a0_2.
                    a0_2.b
                }
            }

            4 -> {
                V_2.e(null, 3)
            }

            5 -> {
                V_2.d(null, 3)
            }

            // Case 6 follows case 3 step for step with other constants: direction L.c_2.e, checks
            // with 5, L.r_2 indices 4 to 7, U_2 first arguments 2 and 3, and L.b0_2 as both the
            // result type and the no-match value.
            6 -> {
                val scope = p1 as L.s_2
                val spec = M.e_2.r(0, 0, null, 7)
                val direction = L.c_2.e
                if (scope.f(5)) {
                    // In this case scope comes first and direction second in L.r_2, the reverse of
                    // case 3, and the index continues from 4.
                    val offset = L.r_2(scope, direction, 4)
                    V_2.a
                    val slide = U_2(2, offset)
                    L.b0_2.b
                    L.b0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else if (scope.g(5)) {
                    val offset = L.r_2(scope, direction, 5)
                    V_2.a
                    val slide = U_2(2, offset)
                    L.b0_2.b
                    L.b0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else if (a.a_2.j(5, 2)) {
                    // As in case 3, the last two checks pass only constants to a.a_2.j and read
                    // nothing from scope.
                    val offset = L.r_2(scope, direction, 6)
                    V_2.a
                    val slide = U_2(3, offset)
                    L.b0_2.b
                    L.b0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else if (a.a_2.j(5, 3)) {
                    val offset = L.r_2(scope, direction, 7)
                    V_2.a
                    val slide = U_2(3, offset)
                    L.b0_2.b
                    L.b0_2(L0_2(null, J0_2(slide, spec), null, null, false, null, 61))
                } else {
                    // No match returns L.b0_2.b rather than a new L.b0_2.
                    L.b0_2.b
                }
            }

            // Case 7 writes three fields of the passed OkHttpClient.Builder directly and returns
            // Unit; it builds no client itself.
            7 -> {
                val builder = p1 as OkHttpClient.Builder
                builder.h = false
                builder.i = false
                builder.f = true
                Unit
            }

            // Case 8 ignores p1 and returns Unit with no side effect in this code.
            8 -> {
                Unit
            }

            // Case 9 registers two handlers on the plugin, first Td.c_2 under Td.a_2.c, then
            // Td.d_2 under Td.a_2.b; each call creates new handler instances.
            9 -> {
                val plugin = p1 as Ud.b
                plugin.a(Td.a_2.c, Td.c_2(3, null))
                plugin.a(Td.a_2.b, Td.d_2(2, null))
                Unit
            }

            // Case 10 edits a Td.t_2 in place; c and a are the two fields case 12 reads from
            // plugin.b, so if the same object reaches case 12, Td.w_2 receives false and the
            // collection passed through Z contains this validator.
            10 -> {
                val config = p1 as Td.t_2
                config.c = false
                val validator = Td.k_2(2, null)
                // Adds to the existing collection instead of replacing it, so validators put there
                // earlier stay.
                config.a.add(validator)
                Unit
            }

            // Unlike the other plugin cases, case 11 does not call plugin.a(...); it reaches
            // plugin.a.s and calls f with the key ce.a_2.f and an HttpClientInterceptors built
            // with kind 3.
            11 -> {
                val plugin = p1 as Ud.b
                plugin.a.s.f(ce.a_2.f, HttpClientInterceptors(3, null, 3))
                Unit
            }

            12 -> {
                val plugin = p1 as Ud.b
                // Case 12 reads its config twice from plugin.b, both times as Td.t_2; validators
                // from a and handlers from b are each passed through Z once, before any handler is
                // registered.
                val validators = Z((plugin.b as Td.t_2).a)
                val config = plugin.b as Td.t_2
                val handlers = Z(config.b)
                // expectSuccess is a Boolean read now, so later writes to config.c do not reach
                // the Td.w_2 made below.
                val expectSuccess = config.c
                // Four registrations in this order: Td.w_2 under Ud.g_2.d, the validators hook
                // under Ud.g_2.c, then the two Td.x_2 under Td.a_2.f and Td.a_2.d.
                plugin.a(Ud.g_2.d, Td.w_2(expectSuccess, null))
                plugin.a(Ud.g_2.c, PipelineHooks(validators, null, 3))
                // Both Td.x_2 receive the same handlers object and differ only in the last
                // argument, 0 and 1.
                plugin.a(Td.a_2.f, Td.x_2(handlers, null, 0))
                plugin.a(Td.a_2.d, Td.x_2(handlers, null, 1))
                Unit
            }

            13 -> {
                val plugin = p1 as Ud.b
                // Case 13 builds a charset header and a request charset from a Td.E_2 config: b
                // maps charsets to quality numbers, a lists charsets, and c is the fallback
                // charset.
                val qualities = (plugin.b as Td.E_2).b
                // charsets with an explicit quality, as pairs
                val withQuality = d0(
                    Td.I_2(1),
                    if (qualities.size == 0) {
                        // An empty map gives an empty list without creating an iterator; otherwise
                        // the map's entries are copied into Pair objects in iteration order.
                        emptyList()
                    } else {
                        val iterator = qualities.entries.iterator()
                        if (iterator.hasNext()) {
                            // The first entry is taken before any list exists, so a one-entry map
                            // yields a single-element list while larger maps fill an ArrayList
                            // sized to the map up front.
                            val entry = iterator.next()
                            if (iterator.hasNext()) {
                                val pairs = ArrayList<Any?>(qualities.size)
                                pairs.add(Pair(entry.key, entry.value))
                                // The do-while never calls next on an exhausted iterator, because
                                // the enclosing hasNext already proved a second entry exists.
                                do {
                                    val nextEntry = iterator.next()
                                    pairs.add(Pair(nextEntry.key, nextEntry.value))
                                } while (iterator.hasNext())
                                pairs
                            } else {
                                listOf(Pair(entry.key, entry.value))
                            }
                        } else {
                            emptyList()
                        }
                    },
                )
                // A charset listed in a that is also a key of b is left out of the list built
                // below, so it appears in the header once, with its quality.
                val config = plugin.b as Td.E_2
                val fallback = config.c
                val charsets = config.a
                val withoutQualityUnsorted = ArrayList<Any?>()
                for (item in charsets) {
                    // Every element of a must be a Charset, or this cast throws
                    // ClassCastException.
                    val charset = item as Charset
                    if (!config.b.containsKey(charset)) {
                        withoutQualityUnsorted.add(item)
                    }
                }
                // The two lists pass through d0 with different arguments, Td.I_2(0) here and
                // Td.I_2(1) for the quality list; the header keeps the order d0 returns.
                val withoutQuality = d0(
                    Td.I_2(0),
                    withoutQualityUnsorted,
                )
                // Header layout: charsets without quality first, then each quality entry as
                // name;q=value, joined by commas with no spaces. For a = [A, B] and b = {B: 0.5},
                // the first list holds A and the second (B, 0.5), giving r(A),r(B);q= followed by
                // Le.c_2.b(50.0)/100.0, where r is S4.u_2.r. Keys of b need not appear in a; every
                // b entry is written.
                val sb = StringBuilder()
                for (charset in withoutQuality as List<Charset>) {
                    // The comma test looks at sb, so a separator goes before every name except the
                    // very first one written across both loops.
                    if (sb.isNotEmpty()) {
                        sb.append(",")
                    }
                    // Names come from S4.u_2.r, the same call used for quality entries and for the
                    // fallback.
                    sb.append(S4.u_2.r(charset))
                }
                for (pair in withQuality as List<Pair<*, *>>) {
                    val charset = pair.first as Charset
                    // The quality is read as any Number and narrowed to Float; a non-numeric value
                    // throws ClassCastException here.
                    val floatValue = (pair.second as Number).toFloat()
                    if (sb.isNotEmpty()) {
                        sb.append(",")
                    }
                    val quality = floatValue.toDouble()
                    // A quality below 0 or above 1 makes check throw IllegalStateException, which
                    // ends this case; NaN fails both comparisons and throws too, while exactly 0
                    // and 1 pass.
                    check(0.0 <= quality && quality <= 1.0)
                    // The quality is multiplied by 100 as a Float, handed to Le.c_2.b, then
                    // divided by 100.0, so the printed value is a Double and shows a decimal
                    // point, such as 1.0 rather than 1.
                    val rounded = Le.c_2.b(100 * floatValue) / 100.0
                    sb.append("${S4.u_2.r(charset)};q=$rounded")
                }
                // The fallback name is written only when both loops wrote nothing.
                if (sb.isEmpty()) {
                    sb.append(S4.u_2.r(fallback))
                }
                val header = sb.toString()
                // The request charset prefers the first charset without quality, then the charset
                // of the first quality entry, and otherwise UTF-8; fallback is not consulted here,
                // so with an empty config the header names the fallback while the request charset
                // is UTF-8.
                val requestCharset = withoutQuality.firstOrNull() as Charset?
                    ?: (withQuality.firstOrNull() as Pair<*, *>?)?.first as Charset?
                    ?: Charsets.UTF_8
                // The header text and request charset are computed once and captured by Td.G_2, so
                // later changes to the config are not seen by this hook.
                plugin.a(Td.a_2.e, Td.G_2(header, requestCharset, null))
                val responseHook = Td.H_2(fallback, null)
                // The response hook receives only the fallback charset, not either list.
                plugin.a(Ud.g_2.f, responseHook)
                Unit
            }

            14 -> {
                val plugin = p1 as Ud.b
                // Cases 14 and 15 pass the plugin object itself into PipelineHooks, with kind 4
                // under Ud.g_2.c here and kind 5 under Td.a_2.i in case 15.
                plugin.a(Ud.g_2.c, PipelineHooks(plugin, null, 4))
                Unit
            }

            15 -> {
                val plugin = p1 as Ud.b
                plugin.a(Td.a_2.i, PipelineHooks(plugin, null, 5))
                Unit
            }

            16 -> {
                val plugin = p1 as Ud.b
                // Case 16 copies three fields of a Td.W_2 config into one Td.p_2 registered under
                // Ud.g_2.c; case 26 builds Td.p_2 with two arguments instead.
                val config = plugin.b as Td.W_2
                val first = config.a
                val second = config.b
                val third = config.c
                plugin.a(Ud.g_2.c, Td.p_2(first, second, third, null))
                Unit
            }

            17 -> {
                val plugin = p1 as Ud.b
                // Case 17 reads a once from a Td.g0_2 config and hands that value to the Td.i0_2
                // registered under Ud.g_2.b.
                val value = (plugin.b as Td.g0_2).a
                val hook = Td.i0_2(value, null)
                plugin.a(Ud.g_2.b, hook)
                Unit
            }

            18 -> {
                // Cases 18 and 19 use as? casts: p1 comes back unchanged when it has the named
                // type, and null for any other type or for null.
                p1 as? Te.B_2
            }

            19 -> {
                p1 as? Te.d0_2
            }

            20 -> {
                val item = p1 as Vd.a_2
                // Case 20 needs a Vd.a_2 and returns the string form of its a field.
                item.a.toString()
            }

            21 -> {
                val plugin = p1 as Ud.b
                val config = plugin.b as Vd.b
                val list = config.b
                val set = config.a
                // Both hooks get the same plugin, list and set objects, read once from the Vd.b
                // config; the first is registered under Ud.g_2.e, the second under Ud.g_2.f.
                val beforeHook = Vd.d_2(plugin, list, set, null)
                plugin.a(Ud.g_2.e, beforeHook)
                val afterHook = Vd.e_2(plugin, list, set, null)
                plugin.a(Ud.g_2.f, afterHook)
                Unit
            }

            22 -> {
                // Case 22 returns p1 unchanged, null included.
                p1
            }

            23 -> {
                // Case 23 fills a module with four singleton definitions: a String qualified as
                // SyncDatabaseName, then SyncDatabase, SyncQueries and DatabaseDriver, each bound
                // under its own class.
                val module = p1 as Pf.a_2
                // One StorageLambdas object is created and passed to the name, database and
                // queries creators; the driver creator is built from its number alone.
                val storage = StorageLambdas(18)
                // Of the four definitions in this case, only the String one carries a qualifier.
                val nameQualifier = Rf.a_2("SyncDatabaseName")
                val nameCreate = StorageDefinitions(storage, 3)
                val rootScope = Sf.a_2.c
                val singleton = Lf.b.Singleton
                val secondaryTypes: List<Nothing> = emptyList()
                val nameBean = Lf.a_2(rootScope, String::class, nameQualifier, nameCreate, singleton, secondaryTypes)
                val nameInstance = Nf.d_2(nameBean)
                // Each definition follows the same three steps: add it with module.a, create it at
                // once with module.b when the module's a flag is set, then bind it to its class
                // with Oc.q_2.i.
                module.a(nameInstance)
                // The flag is read once here and reused for all four definitions.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.b(nameInstance)
                }
                Oc.q_2.i(Lf.c_2(module, nameInstance), String::class)
                val databaseCreate = ProvisionDefinitions(storage, 10)
                val databaseBean = Lf.a_2(rootScope, SyncDatabase::class, null, databaseCreate, singleton, secondaryTypes)
                val databaseInstance = Nf.d_2(databaseBean)
                module.a(databaseInstance)
                if (createdAtStart) {
                    module.b(databaseInstance)
                }
                Oc.q_2.i(Lf.c_2(module, databaseInstance), SyncDatabase::class)
                val queriesCreate = ProvisionDefinitions(storage, 11)
                val queriesBean = Lf.a_2(rootScope, SyncQueries::class, null, queriesCreate, singleton, secondaryTypes)
                val queriesInstance = Nf.d_2(queriesBean)
                module.a(queriesInstance)
                if (createdAtStart) {
                    module.b(queriesInstance)
                }
                Oc.q_2.i(Lf.c_2(module, queriesInstance), SyncQueries::class)
                val driverCreate = ProvisionDefinitions(12)
                val driverBean = Lf.a_2(rootScope, DatabaseDriver::class, null, driverCreate, singleton, secondaryTypes)
                val driverInstance = Nf.d_2(driverBean)
                module.a(driverInstance)
                if (createdAtStart) {
                    module.b(driverInstance)
                }
                Oc.q_2.i(Lf.c_2(module, driverInstance), DatabaseDriver::class)
                Unit
            }

            24 -> {
                val module = p1 as Pf.a_2
                // Case 24 defines one HttpClient singleton whose creator is HttpSetupLambdas(2)
                // wrapped in SyncDefinitions.
                val setup = HttpSetupLambdas(2)
                val clientCreate = SyncDefinitions(setup)
                val rootScope = Sf.a_2.c
                val singleton = Lf.b.Singleton
                val secondaryTypes: List<Nothing> = emptyList()
                val clientBean = Lf.a_2(
                    rootScope,
                    HttpClientHolder::class,
                    null,
                    clientCreate,
                    singleton,
                    secondaryTypes,
                )
                val clientInstance = Nf.d_2(clientBean)
                module.a(clientInstance)
                // Unlike case 23, this case reads the module's flag directly where it is used.
                if (module.a) {
                    module.b(clientInstance)
                }
                Oc.q_2.i(Lf.c_2(module, clientInstance), HttpClientHolder::class)
                Unit
            }

            25 -> {
                // Case 25 declares the sync module; declareModule returns Unit, which becomes
                // invoke's result.
                declareModule(p1)
            }

            26 -> {
                val plugin = p1 as Ud.b
                // When the config holds no logger, LoggerLambdas(24) is used; this fallback stays
                // local and is not written back into the config.
                var logger = (plugin.b as Xd.j_2).c
                if (logger == null) {
                    Xd.i_2.a
                    logger = LoggerLambdas(24)
                }
                val config = plugin.b as Xd.j_2
                // level and sanitizers are read once and shared by several hooks below, while
                // filters go only to the first one.
                val level = config.d
                val filters = config.a
                val sanitizers = config.b
                // These three registrations, under Xd.g_2 keys e, d and c in that order, happen
                // whatever the level.
                plugin.a(Xd.g_2.e, Xd.l_2(filters, logger, level, sanitizers, null))
                plugin.a(Xd.g_2.d, Td.p_2(level, sanitizers, null))
                plugin.a(Xd.g_2.c, PipelineHooks(level, null, 9))
                // When level.c is false the case stops after the three hooks; when true it also
                // builds an Xd.n interceptor from level, wraps it in CallbackLambdas kind 19, and
                // attaches it through Yd.i_2.a together with plugin.a.
                if (!level.c) {
                    Unit
                } else {
                    val interceptor = Xd.n(level, null)
                    val hook = Yd.i_2.a
                    hook.d(hook.a(CallbackLambdas(interceptor, 19)), plugin.a)
                    Unit
                }
            }

            27 -> {
                val plugin = p1 as Ud.b
                // Case 27 casts the config's a field to Function2 before registering it, so a null
                // or non-function value throws there.
                val handler = (plugin.b as Yd.f_2).a
                plugin.a(Yd.b.a, Xd.l_2(plugin, handler as Function2<*, *, *>, null))
                Unit
            }

            28 -> {
                // p1 must be an Int. The value is (p1 + 1) * 2 in Int arithmetic: 4 gives 10, -1
                // gives 0, and Int.MAX_VALUE wraps to Int.MIN_VALUE on the add, which doubled
                // overflows to 0.
                ValueFactory.of(((p1 as Int) + 1) * 2)
            }

            else -> {
                // Reached by every caseIndex outside 0 to 28; p1 must be a SyncEvent, which is
                // published to EventBus.instance before Unit is returned.
                EventBus.instance.publish(p1 as SyncEvent)
                Unit
            }
        }

    /**
     * Fills the sync module: includes the database and client modules, adds singleton and factory
     * definitions for the sync types, and last hands the module to declareUseCases. o1 must be a
     * Pf.a_2.
     */
    private fun declareModule(o1: Any?): Any {
        val module = o1 as Pf.a_2
        // Two fresh ConfigBlock instances for cases 23 and 24 are wrapped by Oc.v_2.d0 and
        // appended to module.f, so each call of this method adds new include entries.
        val includes = arrayOf(
            Oc.v_2.d0(ConfigBlock(23)),
            Oc.v_2.d0(ConfigBlock(24)),
        )
        module.f.addAll(includes)

        // The InternalSyncType singleton is qualified by name, as are the two mutexes after it.
        val syncTypeQualifier = Rf.a_2("InternalSyncType")
        val syncTypeCreate = SyncDefinitions(21)
        val rootScope = Sf.a_2.c
        val singleton = Lf.b.Singleton
        val secondaryTypes: List<Nothing> = emptyList()
        val syncTypeBean = Lf.a_2(rootScope, InternalSyncType::class, syncTypeQualifier, syncTypeCreate, singleton, secondaryTypes)
        val syncTypeInstance = Nf.d_2(syncTypeBean)
        module.a(syncTypeInstance)
        // The module's a flag is read once here and decides eager creation for every later
        // singleton in this method except the two mutexes.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.b(syncTypeInstance)
        }
        Oc.q_2.i(Lf.c_2(module, syncTypeInstance), InternalSyncType::class)

        // both mutexes are always created eagerly
        val pushMutexQualifier = Rf.a_2("InternalSyncPushMutex")
        // Both mutexes are bound to the same SyncMutex class and are told apart only by their
        // qualifier strings.
        val pushMutexCreate = SyncDefinitions(22)
        val pushMutexInstance = Nf.d_2(Lf.a_2(rootScope, SyncMutex::class, pushMutexQualifier, pushMutexCreate, singleton, secondaryTypes))
        module.a(pushMutexInstance)
        module.b(pushMutexInstance)
        Oc.q_2.i(Lf.c_2(module, pushMutexInstance), SyncMutex::class)

        val pullMutexQualifier = Rf.a_2("InternalSyncPullMutex")
        val pullMutexCreate = SyncDefinitions(23)
        val pullMutexInstance = Nf.d_2(Lf.a_2(rootScope, SyncMutex::class, pullMutexQualifier, pullMutexCreate, singleton, secondaryTypes))
        module.a(pullMutexInstance)
        module.b(pullMutexInstance)
        Oc.q_2.i(Lf.c_2(module, pullMutexInstance), SyncMutex::class)

        // SyncEngine (the region lookup) is bound under its own class; kind 13 hands on the app's OfflineRepoProvider.
        val syncEngineCreate = SyncDefinitions(13)
        // From here most definitions use the factory kind: wrapped with Nf.a_2, bound through
        // E_2.c, and never passed to module.b. The singleton exceptions are settings, the two
        // FolderModule definitions, FileDao and NetworkMonitor.
        val factory = Lf.b.Factory
        val syncEngineBean = Lf.a_2(rootScope, SyncEngine::class, null, syncEngineCreate, factory, secondaryTypes)
        val syncEngineFactory = Nf.a_2(syncEngineBean)
        // E_2.c receives the module and the factory wrapper twice each, and its result is what
        // Oc.q_2.i binds to SyncEngine.
        Oc.q_2.i(E_2.c(module, syncEngineFactory, module, syncEngineFactory), SyncEngine::class)

        // SettingsStore and SettingsStoreImpl both alias OfflineActionRepository, so the bean
        // class and the bound type are the same class.
        val settingsCreate = ProvisionDefinitions(25)
        val settingsBean = Lf.a_2(rootScope, SettingsStoreImpl::class, null, settingsCreate, singleton, secondaryTypes)
        val settingsInstance = Nf.d_2(settingsBean)
        module.a(settingsInstance)
        if (createdAtStart) {
            module.b(settingsInstance)
        }
        Oc.q_2.i(Lf.c_2(module, settingsInstance), SettingsStore::class)

        // The factory blocks that follow share one shape: a creator, a bean with no qualifier
        // under the root scope, Nf.a_2, and an E_2.c binding to the interface alias. In this
        // method SyncFactoryDefinitions is given each number from 0 to 29 exactly once.
        val entryLocalSourceCreate = SyncDefinitions(6)
        val entryLocalSourceBean = Lf.a_2(rootScope, EntryLocalSourceImpl::class, null, entryLocalSourceCreate, factory, secondaryTypes)
        val entryLocalSourceFactory = Nf.a_2(entryLocalSourceBean)
        Oc.q_2.i(E_2.c(module, entryLocalSourceFactory, module, entryLocalSourceFactory), EntryLocalSource::class)

        val entryRemoteSourceCreate = SyncFactoryDefinitions(9)
        val entryRemoteSourceBean = Lf.a_2(rootScope, EntryRemoteSourceImpl::class, null, entryRemoteSourceCreate, factory, secondaryTypes)
        val entryRemoteSourceFactory = Nf.a_2(entryRemoteSourceBean)
        Oc.q_2.i(E_2.c(module, entryRemoteSourceFactory, module, entryRemoteSourceFactory), EntryRemoteSource::class)

        val folderMapperCreate = SyncFactoryDefinitions(5)
        val folderMapperBean = Lf.a_2(rootScope, FolderMapperImpl::class, null, folderMapperCreate, factory, secondaryTypes)
        val folderMapperFactory = Nf.a_2(folderMapperBean)
        Oc.q_2.i(E_2.c(module, folderMapperFactory, module, folderMapperFactory), FolderMapper::class)

        val fileMapperCreate = SyncFactoryDefinitions(4)
        val fileMapperBean = Lf.a_2(rootScope, FileMapperImpl::class, null, fileMapperCreate, factory, secondaryTypes)
        val fileMapperFactory = Nf.a_2(fileMapperBean)
        Oc.q_2.i(E_2.c(module, fileMapperFactory, module, fileMapperFactory), FileMapper::class)

        val entryMapperCreate = SyncDefinitions(4)
        val entryMapperBean = Lf.a_2(rootScope, EntryMapperImpl::class, null, entryMapperCreate, factory, secondaryTypes)
        val entryMapperFactory = Nf.a_2(entryMapperBean)
        Oc.q_2.i(E_2.c(module, entryMapperFactory, module, entryMapperFactory), EntryMapper::class)

        val tagMapperCreate = SyncDefinitions(3)
        val tagMapperBean = Lf.a_2(rootScope, TagMapperImpl::class, null, tagMapperCreate, factory, secondaryTypes)
        val tagMapperFactory = Nf.a_2(tagMapperBean)
        Oc.q_2.i(E_2.c(module, tagMapperFactory, module, tagMapperFactory), TagMapper::class)

        val entryRepositoryCreate = SyncFactoryDefinitions(26)
        val entryRepositoryBean = Lf.a_2(rootScope, EntryRepositoryImpl::class, null, entryRepositoryCreate, factory, secondaryTypes)
        val entryRepositoryFactory = Nf.a_2(entryRepositoryBean)
        Oc.q_2.i(E_2.c(module, entryRepositoryFactory, module, entryRepositoryFactory), EntryRepository::class)

        val folderLocalSourceCreate = SyncFactoryDefinitions(17)
        val folderLocalSourceBean = Lf.a_2(rootScope, FolderLocalSourceImpl::class, null, folderLocalSourceCreate, factory, secondaryTypes)
        val folderLocalSourceFactory = Nf.a_2(folderLocalSourceBean)
        Oc.q_2.i(E_2.c(module, folderLocalSourceFactory, module, folderLocalSourceFactory), FolderLocalSource::class)

        val folderRemoteSourceCreate = SyncFactoryDefinitions(10)
        val folderRemoteSourceBean = Lf.a_2(rootScope, FolderRemoteSourceImpl::class, null, folderRemoteSourceCreate, factory, secondaryTypes)
        val folderRemoteSourceFactory = Nf.a_2(folderRemoteSourceBean)
        Oc.q_2.i(E_2.c(module, folderRemoteSourceFactory, module, folderRemoteSourceFactory), FolderRemoteSource::class)

        // This binds the class imported as FolderRepository, which the pull scheduler definition
        // further down binds again with that class itself as the bean.
        val folderRepositoryCreate = SyncFactoryDefinitions(1)
        val folderRepositoryBean = Lf.a_2(rootScope, FolderRepositoryImpl::class, null, folderRepositoryCreate, factory, secondaryTypes)
        val folderRepositoryFactory = Nf.a_2(folderRepositoryBean)
        Oc.q_2.i(E_2.c(module, folderRepositoryFactory, module, folderRepositoryFactory), FolderRepository::class)

        // FolderTree and FolderIndex are singletons that share the qualifier FolderModule but bind
        // different classes, AuthRepo and SerializedRepo.
        val folderTreeQualifier = Rf.a_2("FolderModule")
        val folderTreeCreate = SyncFactoryDefinitions(12)
        val folderTreeBean = Lf.a_2(rootScope, FolderTreeImpl::class, folderTreeQualifier, folderTreeCreate, singleton, secondaryTypes)
        val folderTreeInstance = Nf.d_2(folderTreeBean)
        module.a(folderTreeInstance)
        if (createdAtStart) {
            module.b(folderTreeInstance)
        }
        Oc.q_2.i(Lf.c_2(module, folderTreeInstance), FolderTree::class)

        val folderIndexQualifier = Rf.a_2("FolderModule")
        val folderIndexCreate = SyncFactoryDefinitions(29)
        val folderIndexBean = Lf.a_2(rootScope, FolderIndexImpl::class, folderIndexQualifier, folderIndexCreate, singleton, secondaryTypes)
        val folderIndexInstance = Nf.d_2(folderIndexBean)
        module.a(folderIndexInstance)
        if (createdAtStart) {
            module.b(folderIndexInstance)
        }
        Oc.q_2.i(Lf.c_2(module, folderIndexInstance), FolderIndex::class)

        val entryInteractorCreate = SyncFactoryDefinitions(21)
        val entryInteractorBean = Lf.a_2(rootScope, EntryInteractorImpl::class, null, entryInteractorCreate, factory, secondaryTypes)
        val entryInteractorFactory = Nf.a_2(entryInteractorBean)
        Oc.q_2.i(E_2.c(module, entryInteractorFactory, module, entryInteractorFactory), EntryInteractor::class)

        val fileLocalSourceCreate = SyncFactoryDefinitions(14)
        val fileLocalSourceBean = Lf.a_2(rootScope, FileLocalSourceImpl::class, null, fileLocalSourceCreate, factory, secondaryTypes)
        val fileLocalSourceFactory = Nf.a_2(fileLocalSourceBean)
        Oc.q_2.i(E_2.c(module, fileLocalSourceFactory, module, fileLocalSourceFactory), FileLocalSource::class)

        val tagLocalSourceCreate = SyncFactoryDefinitions(0)
        val tagLocalSourceBean = Lf.a_2(rootScope, TagLocalSourceImpl::class, null, tagLocalSourceCreate, factory, secondaryTypes)
        val tagLocalSourceFactory = Nf.a_2(tagLocalSourceBean)
        Oc.q_2.i(E_2.c(module, tagLocalSourceFactory, module, tagLocalSourceFactory), TagLocalSource::class)

        val fileRemoteSourceCreate = SyncFactoryDefinitions(6)
        val fileRemoteSourceBean = Lf.a_2(rootScope, FileRemoteSourceImpl::class, null, fileRemoteSourceCreate, factory, secondaryTypes)
        val fileRemoteSourceFactory = Nf.a_2(fileRemoteSourceBean)
        Oc.q_2.i(E_2.c(module, fileRemoteSourceFactory, module, fileRemoteSourceFactory), FileRemoteSource::class)

        val pushChangesCreate = SyncFactoryDefinitions(15)
        val pushChangesBean = Lf.a_2(rootScope, PushChangesUseCaseImpl::class, null, pushChangesCreate, factory, secondaryTypes)
        val pushChangesFactory = Nf.a_2(pushChangesBean)
        Oc.q_2.i(E_2.c(module, pushChangesFactory, module, pushChangesFactory), PushChangesUseCase::class)

        val fileRepositoryCreate = SyncDefinitions(7)
        val fileRepositoryBean = Lf.a_2(rootScope, FileRepositoryImpl::class, null, fileRepositoryCreate, factory, secondaryTypes)
        val fileRepositoryFactory = Nf.a_2(fileRepositoryBean)
        Oc.q_2.i(E_2.c(module, fileRepositoryFactory, module, fileRepositoryFactory), FileRepository::class)

        val tagRepositoryCreate = SyncDefinitions(5)
        val tagRepositoryBean = Lf.a_2(rootScope, TagRepositoryImpl::class, null, tagRepositoryCreate, factory, secondaryTypes)
        val tagRepositoryFactory = Nf.a_2(tagRepositoryBean)
        Oc.q_2.i(E_2.c(module, tagRepositoryFactory, module, tagRepositoryFactory), TagRepository::class)

        val changeRepositoryCreate = SyncFactoryDefinitions(7)
        val changeRepositoryBean = Lf.a_2(rootScope, ChangeRepositoryImpl::class, null, changeRepositoryCreate, factory, secondaryTypes)
        val changeRepositoryFactory = Nf.a_2(changeRepositoryBean)
        Oc.q_2.i(E_2.c(module, changeRepositoryFactory, module, changeRepositoryFactory), ChangeRepository::class)

        val pullChangesCreate = SyncFactoryDefinitions(22)
        val pullChangesBean = Lf.a_2(rootScope, PullChangesUseCaseImpl::class, null, pullChangesCreate, factory, secondaryTypes)
        val pullChangesFactory = Nf.a_2(pullChangesBean)
        Oc.q_2.i(E_2.c(module, pullChangesFactory, module, pullChangesFactory), PullChangesUseCase::class)

        val resolveConflictsCreate = SyncFactoryDefinitions(16)
        val resolveConflictsBean = Lf.a_2(rootScope, ResolveConflictsUseCaseImpl::class, null, resolveConflictsCreate, factory, secondaryTypes)
        val resolveConflictsFactory = Nf.a_2(resolveConflictsBean)
        Oc.q_2.i(E_2.c(module, resolveConflictsFactory, module, resolveConflictsFactory), ResolveConflictsUseCase::class)

        val stateRepositoryCreate = SyncFactoryDefinitions(20)
        val stateRepositoryBean = Lf.a_2(rootScope, StateRepositoryImpl::class, null, stateRepositoryCreate, factory, secondaryTypes)
        val stateRepositoryFactory = Nf.a_2(stateRepositoryBean)
        Oc.q_2.i(E_2.c(module, stateRepositoryFactory, module, stateRepositoryFactory), StateRepository::class)

        val accountRepositoryCreate = SyncDefinitions(0)
        val accountRepositoryBean = Lf.a_2(rootScope, AccountRepositoryImpl::class, null, accountRepositoryCreate, factory, secondaryTypes)
        val accountRepositoryFactory = Nf.a_2(accountRepositoryBean)
        Oc.q_2.i(E_2.c(module, accountRepositoryFactory, module, accountRepositoryFactory), AccountRepository::class)

        val changeMapperCreate = SyncFactoryDefinitions(24)
        val changeMapperBean = Lf.a_2(rootScope, ChangeMapperImpl::class, null, changeMapperCreate, factory, secondaryTypes)
        val changeMapperFactory = Nf.a_2(changeMapperBean)
        Oc.q_2.i(E_2.c(module, changeMapperFactory, module, changeMapperFactory), ChangeMapper::class)

        val uploadFilesCreate = SyncFactoryDefinitions(28)
        val uploadFilesBean = Lf.a_2(rootScope, UploadFilesUseCaseImpl::class, null, uploadFilesCreate, factory, secondaryTypes)
        val uploadFilesFactory = Nf.a_2(uploadFilesBean)
        Oc.q_2.i(E_2.c(module, uploadFilesFactory, module, uploadFilesFactory), UploadFilesUseCase::class)

        val tagRemoteSourceCreate = SyncFactoryDefinitions(25)
        val tagRemoteSourceBean = Lf.a_2(rootScope, TagRemoteSourceImpl::class, null, tagRemoteSourceCreate, factory, secondaryTypes)
        val tagRemoteSourceFactory = Nf.a_2(tagRemoteSourceBean)
        Oc.q_2.i(E_2.c(module, tagRemoteSourceFactory, module, tagRemoteSourceFactory), TagRemoteSource::class)

        val folderInteractorCreate = SyncFactoryDefinitions(27)
        val folderInteractorBean = Lf.a_2(rootScope, FolderInteractorImpl::class, null, folderInteractorCreate, factory, secondaryTypes)
        val folderInteractorFactory = Nf.a_2(folderInteractorBean)
        Oc.q_2.i(E_2.c(module, folderInteractorFactory, module, folderInteractorFactory), FolderInteractor::class)

        val fileInteractorCreate = SyncFactoryDefinitions(2)
        val fileInteractorBean = Lf.a_2(rootScope, FileInteractorImpl::class, null, fileInteractorCreate, factory, secondaryTypes)
        val fileInteractorFactory = Nf.a_2(fileInteractorBean)
        Oc.q_2.i(E_2.c(module, fileInteractorFactory, module, fileInteractorFactory), FileInteractor::class)

        val tagInteractorCreate = SyncFactoryDefinitions(18)
        val tagInteractorBean = Lf.a_2(rootScope, TagInteractorImpl::class, null, tagInteractorCreate, factory, secondaryTypes)
        val tagInteractorFactory = Nf.a_2(tagInteractorBean)
        Oc.q_2.i(E_2.c(module, tagInteractorFactory, module, tagInteractorFactory), TagInteractor::class)

        val changeInteractorCreate = SyncFactoryDefinitions(19)
        val changeInteractorBean = Lf.a_2(rootScope, ChangeInteractorImpl::class, null, changeInteractorCreate, factory, secondaryTypes)
        val changeInteractorFactory = Nf.a_2(changeInteractorBean)
        Oc.q_2.i(E_2.c(module, changeInteractorFactory, module, changeInteractorFactory), ChangeInteractor::class)

        val stateInteractorCreate = SyncFactoryDefinitions(8)
        val stateInteractorBean = Lf.a_2(rootScope, StateInteractorImpl::class, null, stateInteractorCreate, factory, secondaryTypes)
        val stateInteractorFactory = Nf.a_2(stateInteractorBean)
        Oc.q_2.i(E_2.c(module, stateInteractorFactory, module, stateInteractorFactory), StateInteractor::class)

        val changeRemoteSourceCreate = SyncFactoryDefinitions(11)
        val changeRemoteSourceBean = Lf.a_2(rootScope, ChangeRemoteSourceImpl::class, null, changeRemoteSourceCreate, factory, secondaryTypes)
        val changeRemoteSourceFactory = Nf.a_2(changeRemoteSourceBean)
        Oc.q_2.i(E_2.c(module, changeRemoteSourceFactory, module, changeRemoteSourceFactory), ChangeRemoteSource::class)

        val changeLocalSourceCreate = SyncDefinitions(2)
        val changeLocalSourceBean = Lf.a_2(rootScope, ChangeLocalSourceImpl::class, null, changeLocalSourceCreate, factory, secondaryTypes)
        val changeLocalSourceFactory = Nf.a_2(changeLocalSourceBean)
        Oc.q_2.i(E_2.c(module, changeLocalSourceFactory, module, changeLocalSourceFactory), ChangeLocalSource::class)

        val stateLocalSourceCreate = SyncFactoryDefinitions(23)
        val stateLocalSourceBean = Lf.a_2(rootScope, StateLocalSourceImpl::class, null, stateLocalSourceCreate, factory, secondaryTypes)
        val stateLocalSourceFactory = Nf.a_2(stateLocalSourceBean)
        Oc.q_2.i(E_2.c(module, stateLocalSourceFactory, module, stateLocalSourceFactory), StateLocalSource::class)

        val stateRemoteSourceCreate = SyncFactoryDefinitions(3)
        val stateRemoteSourceBean = Lf.a_2(rootScope, StateRemoteSourceImpl::class, null, stateRemoteSourceCreate, factory, secondaryTypes)
        val stateRemoteSourceFactory = Nf.a_2(stateRemoteSourceBean)
        Oc.q_2.i(E_2.c(module, stateRemoteSourceFactory, module, stateRemoteSourceFactory), StateRemoteSource::class)

        val deviceRepositoryCreate = SyncFactoryDefinitions(13)
        val deviceRepositoryBean = Lf.a_2(rootScope, DeviceRepositoryImpl::class, null, deviceRepositoryCreate, factory, secondaryTypes)
        val deviceRepositoryFactory = Nf.a_2(deviceRepositoryBean)
        Oc.q_2.i(E_2.c(module, deviceRepositoryFactory, module, deviceRepositoryFactory), DeviceRepository::class)

        val downloadFilesCreate = SyncDefinitions(1)
        val downloadFilesBean = Lf.a_2(rootScope, DownloadFilesUseCaseImpl::class, null, downloadFilesCreate, factory, secondaryTypes)
        val downloadFilesFactory = Nf.a_2(downloadFilesBean)
        Oc.q_2.i(E_2.c(module, downloadFilesFactory, module, downloadFilesFactory), DownloadFilesUseCase::class)

        val entryDaoCreate = ProvisionDefinitions(19)
        val entryDaoBean = Lf.a_2(rootScope, EntryDaoImpl::class, null, entryDaoCreate, factory, secondaryTypes)
        val entryDaoFactory = Nf.a_2(entryDaoBean)
        Oc.q_2.i(E_2.c(module, entryDaoFactory, module, entryDaoFactory), EntryDao::class)

        val entryStoreCreate = ProvisionDefinitions(15)
        val entryStoreBean = Lf.a_2(rootScope, EntryStoreImpl::class, null, entryStoreCreate, factory, secondaryTypes)
        val entryStoreFactory = Nf.a_2(entryStoreBean)
        Oc.q_2.i(E_2.c(module, entryStoreFactory, module, entryStoreFactory), EntryStore::class)

        // FolderStore is a factory that is added with module.a and bound with Lf.c_2, like the
        // singletons, yet it is never passed to module.b even when the a flag is set.
        val folderStoreCreate = ProvisionDefinitions(23)
        val folderStoreBean = Lf.a_2(rootScope, FolderStoreImpl::class, null, folderStoreCreate, factory, secondaryTypes)
        val folderStoreFactory = Nf.a_2(folderStoreBean)
        module.a(folderStoreFactory)
        Oc.q_2.i(Lf.c_2(module, folderStoreFactory), FolderStore::class)

        val fileStoreCreate = ProvisionDefinitions(16)
        val fileStoreBean = Lf.a_2(rootScope, FileStoreImpl::class, null, fileStoreCreate, factory, secondaryTypes)
        val fileStoreFactory = Nf.a_2(fileStoreBean)
        Oc.q_2.i(E_2.c(module, fileStoreFactory, module, fileStoreFactory), FileStore::class)

        val folderDaoCreate = ProvisionDefinitions(18)
        val folderDaoBean = Lf.a_2(rootScope, FolderDaoImpl::class, null, folderDaoCreate, factory, secondaryTypes)
        val folderDaoFactory = Nf.a_2(folderDaoBean)
        Oc.q_2.i(E_2.c(module, folderDaoFactory, module, folderDaoFactory), FolderDao::class)

        // FileDao is a singleton whose bean class is FolderCommentRepository, built by
        // ProvisionDefinitions number 27.
        val fileDaoCreate = ProvisionDefinitions(27)
        val fileDaoBean = Lf.a_2(rootScope, FileDaoImpl::class, null, fileDaoCreate, singleton, secondaryTypes)
        val fileDaoInstance = Nf.d_2(fileDaoBean)
        module.a(fileDaoInstance)
        if (createdAtStart) {
            module.b(fileDaoInstance)
        }
        Oc.q_2.i(Lf.c_2(module, fileDaoInstance), FileDao::class)

        val tagStoreCreate = ProvisionDefinitions(17)
        val tagStoreBean = Lf.a_2(rootScope, TagStoreImpl::class, null, tagStoreCreate, factory, secondaryTypes)
        val tagStoreFactory = Nf.a_2(tagStoreBean)
        Oc.q_2.i(E_2.c(module, tagStoreFactory, module, tagStoreFactory), TagStore::class)

        val changeStoreCreate = ProvisionDefinitions(24)
        val changeStoreBean = Lf.a_2(rootScope, ChangeStoreImpl::class, null, changeStoreCreate, factory, secondaryTypes)
        val changeStoreFactory = Nf.a_2(changeStoreBean)
        Oc.q_2.i(E_2.c(module, changeStoreFactory, module, changeStoreFactory), ChangeStore::class)

        val stateStoreCreate = ProvisionDefinitions(20)
        val stateStoreBean = Lf.a_2(rootScope, StateStoreImpl::class, null, stateStoreCreate, factory, secondaryTypes)
        val stateStoreFactory = Nf.a_2(stateStoreBean)
        Oc.q_2.i(E_2.c(module, stateStoreFactory, module, stateStoreFactory), StateStore::class)

        val accountStoreCreate = ProvisionDefinitions(14)
        val accountStoreBean = Lf.a_2(rootScope, AccountStoreImpl::class, null, accountStoreCreate, factory, secondaryTypes)
        val accountStoreFactory = Nf.a_2(accountStoreBean)
        Oc.q_2.i(E_2.c(module, accountStoreFactory, module, accountStoreFactory), AccountStore::class)

        val tagDaoCreate = ProvisionDefinitions(21)
        val tagDaoBean = Lf.a_2(rootScope, TagDaoImpl::class, null, tagDaoCreate, factory, secondaryTypes)
        val tagDaoFactory = Nf.a_2(tagDaoBean)
        Oc.q_2.i(E_2.c(module, tagDaoFactory, module, tagDaoFactory), TagDao::class)

        val deviceStoreCreate = ProvisionDefinitions(22)
        val deviceStoreBean = Lf.a_2(rootScope, DeviceStoreImpl::class, null, deviceStoreCreate, factory, secondaryTypes)
        val deviceStoreFactory = Nf.a_2(deviceStoreBean)
        Oc.q_2.i(E_2.c(module, deviceStoreFactory, module, deviceStoreFactory), DeviceStore::class)

        // The five workers use SyncDefinitions numbers 11, 9, 10, 12 and 8; push, upload and
        // download use one class for bean and bound type, while pull and cleanup bind a different
        // bean class.
        val pushWorkerCreate = SyncDefinitions(11)
        val pushWorkerBean = Lf.a_2(rootScope, PushWorkerImpl::class, null, pushWorkerCreate, factory, secondaryTypes)
        val pushWorkerFactory = Nf.a_2(pushWorkerBean)
        Oc.q_2.i(E_2.c(module, pushWorkerFactory, module, pushWorkerFactory), PushWorker::class)

        val pullWorkerCreate = SyncDefinitions(9)
        val pullWorkerBean = Lf.a_2(rootScope, PullWorkerImpl::class, null, pullWorkerCreate, factory, secondaryTypes)
        val pullWorkerFactory = Nf.a_2(pullWorkerBean)
        Oc.q_2.i(E_2.c(module, pullWorkerFactory, module, pullWorkerFactory), PullWorker::class)

        val uploadWorkerCreate = SyncDefinitions(10)
        val uploadWorkerBean = Lf.a_2(rootScope, UploadWorkerImpl::class, null, uploadWorkerCreate, factory, secondaryTypes)
        val uploadWorkerFactory = Nf.a_2(uploadWorkerBean)
        Oc.q_2.i(E_2.c(module, uploadWorkerFactory, module, uploadWorkerFactory), UploadWorker::class)

        val downloadWorkerCreate = SyncDefinitions(12)
        val downloadWorkerBean = Lf.a_2(rootScope, DownloadWorkerImpl::class, null, downloadWorkerCreate, factory, secondaryTypes)
        val downloadWorkerFactory = Nf.a_2(downloadWorkerBean)
        Oc.q_2.i(E_2.c(module, downloadWorkerFactory, module, downloadWorkerFactory), DownloadWorker::class)

        val cleanupWorkerCreate = SyncDefinitions(8)
        val cleanupWorkerBean = Lf.a_2(rootScope, CleanupWorkerImpl::class, null, cleanupWorkerCreate, factory, secondaryTypes)
        val cleanupWorkerFactory = Nf.a_2(cleanupWorkerBean)
        Oc.q_2.i(E_2.c(module, cleanupWorkerFactory, module, cleanupWorkerFactory), CleanupWorker::class)

        // All four schedulers use one class for bean and bound type; this one repeats the FileDao
        // bean class and creator number 27, here as a factory.
        val pushSchedulerCreate = ProvisionDefinitions(27)
        val pushSchedulerBean = Lf.a_2(rootScope, PushSchedulerImpl::class, null, pushSchedulerCreate, factory, secondaryTypes)
        val pushSchedulerFactory = Nf.a_2(pushSchedulerBean)
        Oc.q_2.i(E_2.c(module, pushSchedulerFactory, module, pushSchedulerFactory), PushScheduler::class)

        val pullSchedulerCreate = ProvisionDefinitions(28)
        val pullSchedulerBean = Lf.a_2(rootScope, PullSchedulerImpl::class, null, pullSchedulerCreate, factory, secondaryTypes)
        val pullSchedulerFactory = Nf.a_2(pullSchedulerBean)
        Oc.q_2.i(E_2.c(module, pullSchedulerFactory, module, pullSchedulerFactory), PullScheduler::class)

        val uploadSchedulerCreate = ProvisionDefinitions(29)
        val uploadSchedulerBean = Lf.a_2(rootScope, UploadSchedulerImpl::class, null, uploadSchedulerCreate, factory, secondaryTypes)
        val uploadSchedulerFactory = Nf.a_2(uploadSchedulerBean)
        Oc.q_2.i(E_2.c(module, uploadSchedulerFactory, module, uploadSchedulerFactory), UploadScheduler::class)

        val downloadSchedulerCreate = ProvisionDefinitions(26)
        val downloadSchedulerBean = Lf.a_2(rootScope, DownloadSchedulerImpl::class, null, downloadSchedulerCreate, factory, secondaryTypes)
        val downloadSchedulerFactory = Nf.a_2(downloadSchedulerBean)
        Oc.q_2.i(E_2.c(module, downloadSchedulerFactory, module, downloadSchedulerFactory), DownloadScheduler::class)

        // registered without a bound interface
        val networkMonitorCreate = SyncDefinitions(14)
        // As a singleton it still gets module.a and, when the a flag is set, module.b.
        val networkMonitorBean = Lf.a_2(rootScope, NetworkMonitor::class, null, networkMonitorCreate, singleton, secondaryTypes)
        val networkMonitorInstance = Nf.d_2(networkMonitorBean)
        module.a(networkMonitorInstance)
        if (createdAtStart) {
            module.b(networkMonitorInstance)
        }

        // The five notifiers use SyncDefinitions numbers 19, 17, 18, 15 and 16; all but
        // ChangeNotifier use one class for both bean and bound type.
        val entryNotifierCreate = SyncDefinitions(19)
        val entryNotifierBean = Lf.a_2(rootScope, EntryNotifierImpl::class, null, entryNotifierCreate, factory, secondaryTypes)
        val entryNotifierFactory = Nf.a_2(entryNotifierBean)
        Oc.q_2.i(E_2.c(module, entryNotifierFactory, module, entryNotifierFactory), EntryNotifier::class)

        val folderNotifierCreate = SyncDefinitions(17)
        val folderNotifierBean = Lf.a_2(rootScope, FolderNotifierImpl::class, null, folderNotifierCreate, factory, secondaryTypes)
        val folderNotifierFactory = Nf.a_2(folderNotifierBean)
        Oc.q_2.i(E_2.c(module, folderNotifierFactory, module, folderNotifierFactory), FolderNotifier::class)

        val fileNotifierCreate = SyncDefinitions(18)
        val fileNotifierBean = Lf.a_2(rootScope, FileNotifierImpl::class, null, fileNotifierCreate, factory, secondaryTypes)
        val fileNotifierFactory = Nf.a_2(fileNotifierBean)
        Oc.q_2.i(E_2.c(module, fileNotifierFactory, module, fileNotifierFactory), FileNotifier::class)

        val tagNotifierCreate = SyncDefinitions(15)
        val tagNotifierBean = Lf.a_2(rootScope, TagNotifierImpl::class, null, tagNotifierCreate, factory, secondaryTypes)
        val tagNotifierFactory = Nf.a_2(tagNotifierBean)
        Oc.q_2.i(E_2.c(module, tagNotifierFactory, module, tagNotifierFactory), TagNotifier::class)

        val changeNotifierCreate = SyncDefinitions(16)
        val changeNotifierBean = Lf.a_2(rootScope, ChangeNotifierImpl::class, null, changeNotifierCreate, factory, secondaryTypes)
        val changeNotifierFactory = Nf.a_2(changeNotifierBean)
        Oc.q_2.i(E_2.c(module, changeNotifierFactory, module, changeNotifierFactory), ChangeNotifier::class)
        // declareUseCases receives the module only after every definition above has been added.
        declareUseCases(module)
        // This Unit becomes the result of invoke for case 25.
        return Unit
    }
}
