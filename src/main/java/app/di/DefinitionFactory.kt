/*
 * Builds the objects for a Koin module, choosing which one by a fixed integer index instead of by
 * a separate lambda per definition. Each instance of DefinitionFactory is bound to one index, and
 * when Koin calls invoke it pulls every constructor argument from the given Scope by type. Some
 * branches resolve dependencies they then drop, so resolution still fails if those types are not
 * registered in the scope.
 */
package app.di

import app.data.sync.AuthUserState
import app.data.sync.FlowCollector
import app.domain.DataSource
import app.repo.AuthRepo
import app.repo.SerializedRepo
import app.user.UserProvider
import app.usecase.ClockRepoStoreAction
import app.usecase.RepoAction
import app.usecase.RepoQueryAction
import app.usecase.RepoStoreAction
import app.pipeline.BuildFolderUseCase
import app.pipeline.BuildUseCase
import app.pipeline.ObserveBuildsUseCase
import app.pipeline.SizedContainer
import app.pipeline.StoreUseCase
import app.sync.folder2.AddNewEntriesAction
import app.sync.folder2.EntryActionHandler
import app.sync.folder2.FolderEntriesAction
import app.sync.folder2.FolderSyncAction
import app.sync.folder2.RepoActionHandler
import app.sync.folder2.StoreActionHandler
import app.folders.FolderNotesLoader
import app.folders.NoteSaver
import app.folders.SyncRunner
import app.sync2.RepoHolder
import app.sync2.RemoteSynchronizer
import app.sync2.RepoStoreHolder
import app.sync2.UserSyncHolder
import app.datasource.CachingDataSource
import app.datasource.DelegatingDataSource
import app.datasource.EmptyDataSource
import app.datasource.NoConnectionError
import app.datasource.SyncDataSource
import app.datasource.TimeoutDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Matches the shape of a Koin definition, taking a Scope and a ParametersHolder, so an instance
 * can be passed where a definition lambda is expected; the params argument is never read.
 */
class DefinitionFactory(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Each scope.get() infers its requested type from the constructor parameter it fills, so
        // changing a constructor's parameter types changes what is looked up here.
        return when (index) {
            0 -> RepoQueryAction(scope.get())
            1 -> StoreUseCase(scope.get(), store = scope.get())
            // Dependencies resolved here are not kept by the created instance.
            2 -> {
                scope.get<DataSource>()
                CachingDataSource()
            }
            3 -> FolderEntriesAction(dividers = scope.get(), entryStore = scope.get(), store = scope.get())
            4 -> FolderNotesLoader(dividers = scope.get(), folderResolver = scope.get(), userProvider = scope.get())
            5 -> NoteSaver(repository = scope.get(), userProvider = scope.get())
            6 -> RepoActionHandler(repo = scope.get())
            7 -> ObserveBuildsUseCase(scope.get(), scope.get())
            8 -> {
                scope.get<DataSource>()
                NoConnectionError()
            }
            9 -> AddNewEntriesAction(scope.get(), scope.get(), scope.get())
            10 -> EntryActionHandler(repo = scope.get(), store = scope.get())
            11 -> FolderSyncAction(scope.get(), scope.get(), scope.get(), store = scope.get())
            12 -> AuthRepo(authUser = scope.get(), flow = scope.get(), repository = scope.get(), dividers = scope.get())
            13 -> BuildFolderUseCase(scope.get(), scope.get(), store = scope.get())
            14 -> RepoAction(repo = scope.get())
            15 -> RepoHolder(repo = scope.get())
            16 -> RemoteSynchronizer(scope.get(), scope.get())
            17 -> RepoStoreAction(repo = scope.get(), store = scope.get())
            18 -> {
                scope.get<DataSource>()
                TimeoutDataSource()
            }
            19 -> {
                scope.get<DataSource>()
                SyncDataSource(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            20 -> {
                // Only resolved, never stored: SizedContainer is built from the literal 0
                // regardless of the AuthUserState found.
                scope.get<AuthUserState>()
                SizedContainer(0)
            }
            21 -> DelegatingDataSource(delegate = scope.get())
            22 -> {
                scope.get<UserProvider>()
                scope.get<FlowCollector>()
                UserSyncHolder()
            }
            23 -> ClockRepoStoreAction(repo = scope.get(), store = scope.get())
            // This is the only lookup using a qualifier, so Koin must hold a definition registered
            // under this exact name; the remaining arguments are matched by type alone.
            24 -> SyncRunner(
                mutex = scope.get(StringQualifier("InternalSyncPullMutex")),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
            25 -> StoreActionHandler(repo = scope.get(), store = scope.get())
            26 -> BuildUseCase(scope.get(), buildFolder = scope.get(), store = scope.get())
            27 -> {
                scope.get<DataSource>()
                EmptyDataSource()
            }
            // The else branch below catches every index not listed, for example 29 or -1, so an
            // unexpected index silently yields a SerializedRepo rather than an error.
            28 -> RepoStoreHolder(scope.get(), store = scope.get())
            else -> SerializedRepo(serializer = scope.get())
        }
    }
}
