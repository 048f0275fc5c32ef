/*
 * Builds objects for a Koin module and supplies fold steps over coroutine contexts, all through
 * one two-argument function whose branch is picked by kind. Most branches treat the first argument
 * as the DI scope, resolve unqualified dependencies from it and return the object they construct.
 * Several branches produce types that other branches resolve: kind 3 builds the ItemCreator that
 * kind 1 asks for, kind 8 the SyncRepository kind 0 needs, kind 14 the AuthInterceptor and the
 * else branch the logger that kind 20 uses for the HttpClient, which kinds 15 to 19 take. Kinds 24
 * to 27 instead act as fold operations, taking an accumulator and a CoroutineContext.Element.
 */
package app.di

import app.data.continuations.CommentApi
import app.data.continuations.CommentRepository
import app.data.continuations.EntryApi
import api.EntryRepositoryHolder
import app.data.continuations.EntryService
import app.data.continuations.FolderSyncClient
import app.data.continuations.ListApi
import app.data.continuations.ListRepository
import app.data.continuations.RouteMarker
import app.data.continuations.MemberApi as SheetState
import app.auth.AuthInterceptor
import app.auth.SuspendLambdaDispatch
import callbacks.ConfigLambda
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job.Key
import config.ConfigBuilder
import config.StoreConfig
import app.api.ApiEndpoints
import engine.Engine
import engine.EngineConfig
import config.ServerUrl as EndpointConfig
import factory.DefaultFactory
import app.sync.folder2.FolderRepoActionHandler
import http.DefaultEngine
import io.ktor.client.HttpClient
import http.HttpClientSettings
import app.folders.FolderSaver
import app.folders.ItemCreator
import kotlinx.serialization.json.Json as JsonCodec
import logging.LogConfig
import co.touchlab.kermit.Severity as LogLevel
import co.touchlab.kermit.Logger as TaggedLogger
import media.VideoLoader
import modules.HttpClientModule
import navigation.NavArgumentTypeFactory
import network.ClientConfigBlock
import network.CloseHandler
import app.offline3.OfflineRepoProvider
import co.touchlab.kermit.CommonWriter as ConsoleWriter
import org.koin.core.parameter.ParametersHolder as DiParams
import plugins.PluginLookup
import plugins.SendPlugin
import repository.EntryDao
import repository.ItemStore
import repository.LocalStore
import repository.MemberStore
import repository.Processor
import app.data.sync.Repository
import app.data.sync.FolderActionProcessor
import repository.SourceRepository
import app.data.sync.SyncRepository
import app.data.sync.FolderSyncRepository
import org.koin.core.scope.Scope as DiScope
import store.AppHelpers
import app.util2.FileDao
import storage.FolderDao
import app.util2.FolderEntryRepository
import app.util2.FolderMemberRepository
import store.ActionStore
import app.usecase.RepoStoreBuildAction
import app.usecase.RepoStoreBuildConfig
import app.sync2.SyncContext
import threadcontext.ContextAccumulator
import app.pipeline.DeleteUseCase
import app.pipeline.PlaceholderContainer
import user.CurrentUserProvider
import kotlin.coroutines.CoroutineContext

/**
 * The kind passed at construction is the only state and fixes which branch every call runs. Both
 * arguments are untyped, so each branch casts them, and a call with the wrong argument types
 * throws ClassCastException: DI branches expect a scope and a parameter holder, and fold branches
 * expect an accumulator and a context element.
 */
class DefinitionFactory2(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The module argument is not stored, and kind is fixed at 20, so an instance made this way
     * always builds the HttpClient.
     */
    constructor(module: HttpClientModule) : this(20)

    /**
     * Kinds 0 to 28 are matched explicitly; any other value, such as 29 or -1, falls to the else
     * branch and builds the logger.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            // A null qualifier asks the scope for the unqualified definition of each class, here
            // the SyncRepository type that kind 8 constructs.
            val localStore = scope.resolve(SyncRepository::class, null)
            val actionStore = scope.resolve(ActionStore::class, null)
            DeleteUseCase(localStore, actionStore)
        }

        1 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val itemStore = (scope.resolve(ItemStore::class, null))
            val store = (scope.resolve(ActionStore::class, null))
            val config = (scope.resolve(ItemCreator::class, null))
            SyncContext(itemStore, store, config)
        }

        2 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val sourceRepository = scope.resolve(SourceRepository::class, null)
            // This is store.LocalStore, a different type from the imported repository.LocalStore
            // that kinds 4 and 7 resolve.
            val store = (scope.resolve(store.LocalStore::class, null))
            val config = (scope.resolve(StoreConfig::class, null))
            RepoStoreBuildAction(sourceRepository, store, config)
        }

        3 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val itemStore = scope.resolve(ItemStore::class, null)
            val userInfo = scope.resolve(CurrentUserProvider::class, null)
            ItemCreator(itemStore, userInfo)
        }

        4 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val dataStore = scope.resolve(LocalStore::class, null)
            val currentUserProvider = scope.resolve(CurrentUserProvider::class, null)
            // The constructor takes the user provider first and the store second, the reverse of
            // the order they are resolved in.
            FolderSaver(currentUserProvider, dataStore)
        }

        5 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val dataStore = scope.resolve(FolderSyncRepository::class, null)
            FolderRepoActionHandler(dataStore)
        }

        6 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val sourceRepository = scope.resolve(SourceRepository::class, null)
            val store = (scope.resolve(store.LocalStore::class, null))
            val config = (scope.resolve(StoreConfig::class, null))
            // Resolves the same three dependencies as kind 2 but wraps them in
            // RepoStoreBuildConfig rather than RepoStoreBuildAction.
            RepoStoreBuildConfig(sourceRepository, store, config)
        }

        7 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val dataStore = scope.resolve(LocalStore::class, null)
            PlaceholderContainer()
        }

        8 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val entryRepository = scope.resolve(EntryRepositoryHolder::class, null)
            val folderDao = scope.resolve(FolderDao::class, null)
            val folderRepository = scope.resolve(FolderEntryRepository::class, null)
            val folderMemberRepository = scope.resolve(FolderMemberRepository::class, null)
            val fileDao = scope.resolve(FileDao::class, null)
            // The file DAO comes first and the comment repository is resolved inline as the second
            // argument.
            SyncRepository(fileDao, scope.resolve(CommentRepository::class, null))
        }

        9 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val folderRepository = scope.resolve(FolderEntryRepository::class, null)
            val entryService = scope.resolve(EntryService::class, null)
            FolderActionProcessor(folderRepository, entryService)
        }

        10 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val folderMemberRepository = scope.resolve(FolderMemberRepository::class, null)
            val routeMarker = scope.resolve(RouteMarker::class, null)
            MemberStore(folderMemberRepository, routeMarker)
        }

        11 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val fileDao = scope.resolve(FileDao::class, null)
            val commentRepository = scope.resolve(CommentRepository::class, null)
            Processor(fileDao, commentRepository)
        }

        12 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val folderDao = scope.resolve(FolderDao::class, null)
            val listRepository = scope.resolve(ListRepository::class, null)
            EntryDao(folderDao, listRepository)
        }

        13 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val offlineRepo = scope.resolve(OfflineRepoProvider::class, null)
            // Returns the instance already held by the scope rather than constructing a new
            // object.
            offlineRepo
        }

        14 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val apiEndpoints = scope.resolve(ApiEndpoints::class, null)
            val jsonCodec = scope.resolve(JsonCodec::class, null)
            AuthInterceptor(apiEndpoints, jsonCodec)
        }

        15 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val httpClient = scope.resolve(HttpClient::class, null)
            // SheetState is the import alias for MemberApi, so this builds that API class on the
            // shared HttpClient.
            SheetState(httpClient)
        }

        16 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val httpClient = scope.resolve(HttpClient::class, null)
            FolderSyncClient(httpClient)
        }

        17 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val httpClient = scope.resolve(HttpClient::class, null)
            CommentApi(httpClient)
        }

        18 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val httpClient = scope.resolve(HttpClient::class, null)
            EntryApi(httpClient)
        }

        19 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val httpClient = scope.resolve(HttpClient::class, null)
            ListApi(httpClient)
        }

        20 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val logger = scope.resolve(TaggedLogger::class, null)
            val jsonCodec = scope.resolve(JsonCodec::class, null)
            val endpointConfig = scope.resolve(EndpointConfig::class, null)
            val authInterceptor = scope.resolve(AuthInterceptor::class, null)
            // Running the block on a fresh settings object fills in the client configuration from
            // the JSON codec, logger and server URL before the engine or client exists.
            val configBlock = ClientConfigBlock(jsonCodec, logger, endpointConfig, 0)
            val engineFactory = DefaultEngine.factory
            val settings = HttpClientSettings()
            configBlock.invoke(settings)
            val engineBlock = settings.engineBlock
            // The engine config is filled in by the block collected from the client settings
            val engineConfig = EngineConfig()
            // The configure hook is set before the engine block runs, so the block sees this value
            // and can replace it.
            engineConfig.configure = ConfigLambda(7)
            engineBlock.invoke(engineConfig)
            val engine = Engine(engineConfig)
            // The client takes the engine built above plus the same settings the config block
            // populated.
            val client = HttpClient(engine, settings)
            // Releases the engine once the client's job completes
            (client.coroutineContext.get(Key.instance)!! as Job).invokeOnCompletion(CloseHandler(engine, 7))
            // The interceptor is resolved before the client exists, so the client is handed to it
            // only after construction.
            authInterceptor.client = client
            // The plugin is looked up from the finished client; if it is not a SendPlugin, the
            // cast throws and no client is returned.
            val sendPlugin = PluginLookup.find(client) as SendPlugin
            // Adding the interceptor here, before the client is returned, means the registration
            // is in place by the time any caller receives the client.
            sendPlugin.interceptors.add(SuspendLambdaDispatch(authInterceptor, null, 0))
            client
        }

        21 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            AppHelpers.buildJsonConfig(NavArgumentTypeFactory(1))
        }

        22 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            DefaultFactory.create()
        }

        23 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            DefaultFactory.create()
        }

        24 -> run {
            var total = a as Int
            val element = b as CoroutineContext.Element
            // Every element adds one whatever its type, so folding from 0 over a context with
            // three elements gives 3.
            total + 1
        }

        25 -> run {
            // Example fold from 0 over [A, B, C, D] where only B, C and D are
            // ThreadContextElements: A leaves 0, B yields B itself, C turns it into 2, and D gives
            // 3.
            var total = a
            val element = b as CoroutineContext.Element
            // A zero count yields the element itself, otherwise the count grows by one
            if (element is ThreadContextElement<*>) {
                // A non-Int accumulator counts as 1, so a ThreadContextElement after it gives 2; elements
                // that are not ThreadContextElements leave the total unchanged.
                val count = (a as? Int) ?: 1
                total = if (count == 0) element else count + 1
            }
            // The result is either the untouched accumulator, the single ThreadContextElement
            // found, or a count of at least 2.
            total
        }

        26 -> run {
            // Keeps the first ThreadContextElement seen; later ones are ignored once job is set, and the
            // result stays null if none occurs.
            var job = a as ThreadContextElement<*>?
            val curr = b as CoroutineContext.Element
            if (job == null) (curr as? ThreadContextElement<*>) else job
        }

        27 -> run {
            val acc = a as ContextAccumulator
            val element = b as CoroutineContext.Element
            // Records each element with the value it returns for the accumulated context
            if (element is ThreadContextElement<*>) {
                // The cast to ThreadContextElement<Any?> only fixes the type argument (unchecked), so it
                // does not throw.
                val holder = element as ThreadContextElement<Any?>
                val context = acc.context
                // updateContext installs the element's state on the current thread and returns
                // that thread's previous state, and it is this previous value that is stored.
                val new = holder.updateContext(context)
                val idx = acc.index
                // values and elements are written at the same index, which advances by one per
                // ThreadContextElement, so both arrays need a slot for every ThreadContextElement in the context or
                // the write throws ArrayIndexOutOfBoundsException.
                acc.values[idx] = new
                acc.index = idx + 1
                acc.elements[idx] = holder
            }
            // The same mutable accumulator is returned at every step, so the fold threads one
            // object through all the elements.
            acc
        }

        28 -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val context = (scope.resolve(android.content.Context::class, null))
            // Needs the Android Context registered in the scope.
            VideoLoader.create(context, "core")
        }

        else -> run {
            val scope = a as DiScope
            val params = b as DiParams
            val minLevel = LogLevel.Verbose
            // The logger writes only through one ConsoleWriter, and the Verbose level assigned
            // above is not passed to it.
            TaggedLogger(
                LogConfig(listOf(ConsoleWriter())),
                ""
            )
        }
    }
}
