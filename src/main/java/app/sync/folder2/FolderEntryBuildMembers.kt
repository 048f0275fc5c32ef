package app.sync.folder2

import app.data.sync.FolderSyncRepository
import app.data.sync.FolderStoreRepository
import app.folders.FolderNotesLoader
import app.id.Id
import app.offline3.OfflineRegionResolver
import app.offline3.OfflineRepoProvider
import app.region.RegionLookup
import app.ui.getOrThrow
import app.util2.folder
import folder.entities.Fill
import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * The stored folder [id], as the folder entry handlers look it up (GroupActionsLambda): read from the
 * folder table behind the repository, through the same chain FolderViewModel.buildFolderFlow casts.
 */
internal fun FolderSyncRepository.folder(id: Id): Flow<Folder> = (this as FolderStoreRepository).dao.folder(id)

/**
 * Builds the entry [entry] describes in [folder], as the entry actions store it before sending it:
 * its item (trail or scout route) is looked up through the trail repository behind the loader's
 * region lookup, the current user is its author, and it is stamped with the current time. A builder
 * without a rank goes first (rank 0); one without a note gets an empty note.
 */
internal suspend fun FolderNotesLoader.loadFolderNotes(folder: Folder, entry: FolderEntryBuilder): FolderEntry {
    val item = OfflineRegionResolver(entry.item, (dividers as RegionLookup) as OfflineRepoProvider).resolve() as Fill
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
