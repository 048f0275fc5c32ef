package com.cyralor.app

import app.model.RepoBase
import app.sync.folders.Congestion
import cache.ProfileCache
import dagger.internal.Preconditions
import dagger.internal.Provider
import entries.DeleteEntries
import entries.GetEntries
import folderactions.CreateFolderAction
import folderactions.DeleteFolderAction
import folders.GetFolders
import members.GetMembers
import org.koin.core.Koin
import sync.FolderSync

/*
 * The folder use cases the view model switch (SwitchingProvider) resolves through the singleton
 * component. Like the component's own getters, each one is a Koin lookup (binding 7) that throws
 * if Koin is not started or the type has no definition, and the check throws on a null instance.
 */

/** The user's folders (GetFolders / GetScoped / GetFoldersAction / GetFoldersUseCase). */
fun AppComponent2.Companion.resolveFolderStore(component: AppComponent2): GetFolders {
    val koin = component.koin.get() as Koin
    val instance = koin.get<GetFolders>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/**
 * The folders that hold a given entry (GetFoldersWithEntryUseCase / FolderWithEntriesUseCase);
 * FolderViewModel reads it as the sync module's FolderRepoActionHandler, a Congestion.
 */
fun AppComponent2.Companion.resolveFolderSync(component: AppComponent2): Congestion {
    val koin = component.koin.get() as Koin
    val instance = koin.get<Congestion>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/** The members of a folder (GetMembers / GetFolderMembers). */
fun AppComponent2.Companion.resolveAccess(component: AppComponent2): GetMembers {
    val koin = component.koin.get() as Koin
    val instance = koin.get<GetMembers>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/** The folder sync (FolderSync / Sync / SyncFoldersAction). */
fun AppComponent2.Companion.resolveSharing(component: AppComponent2): FolderSync {
    val koin = component.koin.get() as Koin
    val instance = koin.get<FolderSync>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/** The comments of a folder (the view models' getComments; Koin holder app.usecase.RepoAction). */
fun AppComponent2.Companion.resolveComments(component: AppComponent2): RepoBase {
    val koin = component.koin.get() as Koin
    val instance = koin.get<RepoBase>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/** The entries of a folder (GetEntries / GetEntriesUseCase). */
fun AppComponent2.Companion.resolveFolderItems(component: AppComponent2): GetEntries {
    val koin = component.koin.get() as Koin
    val instance = koin.get<GetEntries>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/** Deleting entries from a folder (DeleteEntries). */
fun AppComponent2.Companion.resolveItemActions(component: AppComponent2): DeleteEntries {
    val koin = component.koin.get() as Koin
    val instance = koin.get<DeleteEntries>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/** Deleting a folder (DeleteFolderAction). */
fun AppComponent2.Companion.resolveFolderActions(component: AppComponent2): DeleteFolderAction {
    val koin = component.koin.get() as Koin
    val instance = koin.get<DeleteFolderAction>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/** Creating a folder (CreateFolderAction / CreateFolderUseCase). */
fun AppComponent2.Companion.resolveSessionManager(component: AppComponent2): CreateFolderAction {
    val koin = component.koin.get() as Koin
    val instance = koin.get<CreateFolderAction>()
    Preconditions.checkNotNullFromProvides(instance)
    return instance
}

/**
 * Binding 24, the signed-in user's profile: the comments and profile view models take it as their
 * current user (GetCurrentUser / CurrentUserProvider).
 */
@Suppress("UNCHECKED_CAST")
val AppComponent2.currentUser: Provider<ProfileCache>
    get() = currentTimeProvider as Provider<ProfileCache>
