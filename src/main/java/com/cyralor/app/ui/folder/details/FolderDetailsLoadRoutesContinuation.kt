package com.cyralor.app.ui.folder.details

import folder.entities.Folder
import folder.entities.Builder
import folder.entities.FolderEntryBuilder
import folder.entities.ScoutRouteBuilder
import app.sync.action.AddEntity
import app.trail.EntityType as TypeSet
import app.entity.entityType as typeSetOf
import app.id.LegacyId

/**
 * Adds the entity of [trailParams] to [folder] as a trail or scout route entry.
 */
suspend fun FolderDetailsLoadRoutesContinuation(
    folder: Folder,
    trailParams: AddEntity,
    viewModel: FolderDetailsViewModel,
) = run {
    // Both builder kinds are given this same LegacyId made from the entity id.
    val entityId = LegacyId(trailParams.entity.id)

    // Convert entity to appropriate entry builder based on entity type
    val entryBuilder = when (typeSetOf(trailParams.entity)) {
        // The when is used as a value, so each new TypeSet case needs a builder here.
        TypeSet.TRAILS -> Builder(entityId)
        TypeSet.SCOUT_ROUTES -> ScoutRouteBuilder(entityId)
    }

    // Create folder entry with builder
    val folderEntry = FolderEntryBuilder(
        folderId = folder.id,
        item = entryBuilder
    )

    // Add entry to folder
    viewModel.addEntry.addEntries(folder, listOf(folderEntry))
}
