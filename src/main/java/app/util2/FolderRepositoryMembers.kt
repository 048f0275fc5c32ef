package app.util2

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOne
import app.id.Id
import folder.entities.Folder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored folder [id], decoded from its source column and emitted again whenever the folder table changes. */
fun FolderRepository.folder(id: Id): Flow<Folder> =
    store.getByUuid(id).asFlow().mapToOne(Dispatchers.IO).map { json.decodeFromString(Folder.serializer(), it.source) }
