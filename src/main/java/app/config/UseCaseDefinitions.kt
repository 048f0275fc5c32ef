package app.config

import app.data.api.MemberService
import app.data.continuations.CommentApi
import app.data.continuations.CommentRepository
import app.data.continuations.EntryApi
import app.data.continuations.EntryService
import app.data.continuations.MemberApi
import app.data.sync.EntryRepository
import app.data.sync.EntryRepositoryImpl
import app.pipeline.DeleteUseCase
import app.datasource.DelegatingDataSource
import app.folders.SyncRunner
import app.offline4.OfflineActionRepository
import app.offline.OfflineActionRunner
import app.plugin.FolderSyncPlugin
import app.plugin.SyncPlugin
import app.sync.storage.SyncConfig
import app.sync.module.SyncModule
import app.sync.module.impl.DefaultSyncModule
import app.sync.usecase.ActionExecutor
import app.sync.usecase.impl.DefaultActionExecutor
import app.sync.usecase.SyncStatusProvider
import app.sync.usecase.impl.DefaultSyncStatusProvider
import app.usecase.RunSync
import app.util2.FolderEntryRepository
import app.util2.FolderEntryStore
import app.util2.FolderMemberRepository
import app.util2.FolderMemberStore
import app.util2.FolderRepository
import entries.DeleteEntries
import entries.DeleteEntriesImpl
import entries.GetEntries
import entries.GetEntriesImpl
import entries.UpdateEntry
import entries.UpdateEntryImpl
import folderactions.CreateFolderAction
import folderactions.CreateFolderActionImpl
import folderactions.DeleteFolderAction
import folderactions.DeleteFolderActionImpl
import folders.FolderUpdater
import folders.FolderUpdaterImpl
import folders.FolderValidator
import folders.FolderValidatorImpl
import folders.GetFolders
import folders.GetFoldersImpl
import items.ItemEditor
import items.ItemEditorImpl
import members.RemoveMember
import members.UpdateMember
import runner.RequestRunner
import usecaseimpl.RemoveMemberImpl
import usecaseimpl.UpdateMemberImpl
import app.api.ApiEndpoints
import app.api.ApiService
import com.cyralor.app.AppComponent2
import com.cyralor.app.BaseTrailsApplication
import org.koin.android.ext.koin.androidContext
import usecases.HomeContentLoader
import app.flow.SyncStateStore
import app.user.GetCurrentUser
import app.user.UserProvider
import app.offline.PrefAdapterFactory
import app.sync.usecase.SerializerFactory
import queue.ActionKey
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import token.GetRefreshToken
import tokens.GetRefreshTokenImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import repository.SyncRepo
import repository.SyncRepoImpl
import sync.FolderSync
import query.DefaultQuery

/**
 * The folder use cases (and the refresh-token reader) the view models resolve from Koin (ViewModelUseCases, SwitchingProvider),
 * declared in the main module (ConfigBlock case 25) next to the stores they write through: the
 * local stores and the offline action queue the sync module binds under their own classes.
 */
internal fun declareUseCases(module: Module) {
    module.factory { EntryRepositoryImpl(get<FolderEntryStore>(), get<OfflineActionRepository>()) } bind EntryRepository::class
    module.factory { GetEntriesImpl(get<FolderEntryStore>()) } bind GetEntries::class
    module.factory { UpdateEntryImpl(get<EntryRepository>(), get<FolderEntryStore>()) } bind UpdateEntry::class
    module.factory { DeleteEntriesImpl(get<EntryRepository>()) } bind DeleteEntries::class
    module.factory { ItemEditorImpl(get<EntryRepository>()) } bind ItemEditor::class
    module.factory { FolderValidatorImpl(get<DeleteUseCase>()) } bind FolderValidator::class
    module.factory { GetFoldersImpl(get<FolderRepository>(), get()) } bind GetFolders::class
    module.factory { FolderUpdaterImpl(get<FolderRepository>(), get<OfflineActionRepository>()) } bind FolderUpdater::class
    module.factory { DeleteFolderActionImpl(get<FolderRepository>(), get<OfflineActionRepository>()) } bind DeleteFolderAction::class
    module.factory { CreateFolderActionImpl(get<FolderRepository>(), get<OfflineActionRepository>(), get()) } bind CreateFolderAction::class
    // The folder pull: DelegatingDataSource runs it through the pull runner.
    module.factory<RunSync> { get<SyncRunner>() }
    module.factory<FolderSync> { get<DelegatingDataSource>() }
    // The sync module's transactions (FolderSyncAction, FolderSaver): one store over the sync database.
    module.single<app.offline.LocalStore> { app.offline.SyncLocalStore(get<app.db.AppDatabase2>()) }
    // The comment use cases' store: the offline action storage under the sync push mutex (the comment
    // coroutines cast their use case's store to it), queueing each comment action for the live sync.
    module.factory { app.offline.MutexGuardedStorage(get(named("InternalSyncPushMutex")), get<SyncConfig>()) }
    // The comment sync repository (DefinitionFactory2 kind 8, bound as Repository) by its own class.
    module.factory { get<app.data.sync.Repository>() as app.data.sync.SyncRepository }
    // The folder sync repository (kind 12) as the folder repository the folder entry handlers hold
    // (FolderRepoActionHandler, FolderNotesLoader).
    module.factory<app.data.sync.FolderSyncRepository> { get<repository.EntryDao>() }
    // The lists API's member calls and the local entry store, by the interfaces the sync repositories take.
    module.factory<MemberService> { get<MemberApi>() }
    module.factory<app.data.continuations.RouteMarker> { get<MemberApi>() }
    module.factory<FolderEntryRepository> { get<FolderEntryStore>() }
    module.factory<FolderMemberRepository> { get<FolderMemberStore>() }
    module.factory<EntryService> { get<EntryApi>() }
    module.factory<CommentRepository> { get<CommentApi>() }
    module.factory<app.data.continuations.ListRepository> { get<app.data.continuations.ListApi>() }
    module.factory { SyncRepoImpl(get<FolderMemberStore>(), get<MemberService>()) } bind SyncRepo::class
    // The access screen's member changes (FolderAccessViewModel): the lists API first, then the stored member.
    module.factory { UpdateMemberImpl(get<SyncRepo>(), get<MemberService>(), RequestRunner()) } bind UpdateMember::class
    module.factory { RemoveMemberImpl(get<SyncRepo>(), get<MemberService>(), RequestRunner()) } bind RemoveMember::class
    // The share sheet's member invite (FolderScreenContent kind 0), under its minified name gd.c_2: the
    // invitation use case (RemoteSynchronizer, the sync module's DefinitionFactory kind 16).
    module.factory<gd.c_2> { get<app.sync2.RemoteSynchronizer>() }
    // The refresh token the sync core keeps in its store ("core"), read with the sync core's json.
    module.factory { GetRefreshTokenImpl(get<ApiEndpoints>(), get<Json>(named("InternalSyncType"))) } bind GetRefreshToken::class
    // The sync core's pieces the live sync (SyncDependencies, ProvisionDefinitions 20) and the sync
    // operation resolve by their interfaces: the offline action queue, the sender of one queued
    // action (the offline action runner), the one live sync status, and the last sync times.
    module.factory<SyncConfig> { get<OfflineActionRepository>() }
    // The folder sync's plugin, the one SyncPlugin the offline queue's serializer and runner collect.
    module.single { FolderSyncPlugin(lazy { get<repository.EntryDao>() }, lazy { get<repository.MemberStore>() },
        lazy { get<app.data.sync.Repository>() }, lazy { get<app.data.sync.ActionProcessor>() as app.data.sync.FolderActionProcessor }) } bind SyncPlugin::class
    // The sync core's one sync module, which the live sync (SyncDependencies) and the sync operation collect:
    // its full sync is the folder pull, its stored last sync time the folders' (DefaultQuery), which a reset starts over.
    module.single {
        DefaultSyncModule(object : DefaultSyncModule.Syncer { override suspend fun sync() = get<FolderSync>().sync() }, listOf(DefaultQuery))
    } bind SyncModule::class
    module.factory<ActionExecutor> { DefaultActionExecutor { batch -> get<OfflineActionRunner>()(ActionKey(batch)) } }
    module.single<SyncStatusProvider> { DefaultSyncStatusProvider() }
    module.factory<SerializerFactory> { get<PrefAdapterFactory>() }
    // The signed-in user as the sync core stores it (under "current-user" in its store).
    module.factory { SyncStateStore(get<ApiEndpoints>(), get<Json>(named("InternalSyncType"))) } bind UserProvider::class bind GetCurrentUser::class
    // The app's Retrofit API, from the application's component (AppComponent2, provider 9).
    module.factory<ApiService> { ((androidContext() as BaseTrailsApplication).d() as AppComponent2).api.get() as ApiService }
    // The home feed's announcement opener (HomeViewModel, SwitchingProvider case 8).
    module.factory { HomeContentLoader(get<ApiService>()) }
}
