package app.sync.folder2

import app.data.sync.FolderSyncRepository
import app.data.sync.FolderStoreRepository
import app.folders.FolderNotesLoader
import app.id.Id
import app.offline3.OfflineRegionResolver
import app.offline3.OfflineRepoProvider
import app.ui.getOrThrow
import folder.entities.Fill
import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Instant

/**
 * The stored folder [id], as the folder entry handlers look it up (GroupActionsLambda): read from the
 * folder table behind the repository, through the same chain FolderViewModel.buildFolderFlow casts.
 * It is read on the caller's thread: the handlers look it up inside the local store's transaction,
 * which holds the database on that thread.
 */
internal fun FolderSyncRepository.folder(id: Id): Flow<Folder> = (this as FolderStoreRepository).dao.run {
    flowOf(json.decodeFromString(Folder.serializer(), store.getByUuid(id).executeAsOne().source))
}

/**
 * Builds the entry [entry] describes in [folder], as the entry actions store it before sending it:
 * its item (trail or scout route) is looked up through the trail repository behind the loader's
 * region lookup (OfflineRepoProvider), the current user is its author, and it is stamped with the current time. A builder
 * without a rank goes first (rank 0); one without a note gets an empty note.
 */
internal suspend fun FolderNotesLoader.loadFolderNotes(folder: Folder, entry: FolderEntryBuilder): FolderEntry {
    val item = OfflineRegionResolver(entry.item, dividers as OfflineRepoProvider).resolve() as Fill
    val author = userProvider().getOrThrow().legacyId
    val now = Instant.fromEpochMilliseconds(System.currentTimeMillis())
    return FolderEntry(
        id = entry.id,
        folderId = folder.id,
        rank = entry.rank ?: 0,
        item = item,
        note = entry.note ?: "",
        createdBy = author,
        createdAt = now,
        updatedBy = author,
        updatedAt = now,
    )
}
