package app.folder.store

import app.id.LegacyId

/** The entry upsert of a FolderEntry, whose rank is an Int (the row stores it as a Long). */
fun FolderEntryUpsert(
    queries: FolderEntryQueries, firstId: app.id.Id, rank: Int, note: String, itemId: app.id.ItemId, type: String, source: String,
    createdById: LegacyId?, updatedById: LegacyId?, createdAt: Long, updatedAt: Long, secondId: app.id.Id, mode: Int,
) = FolderEntryUpsert(queries, firstId, rank.toLong(), note, itemId, type, source, createdById, updatedById, createdAt, updatedAt, secondId, mode)
