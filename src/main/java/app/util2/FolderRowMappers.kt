package app.util2

import app.id.Id
import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderMember
import kotlinx.serialization.json.Json

// Row mappers of the folder tables: each row keeps its entity whole, as JSON, in its source column
// (the stores write it with encodeToString), next to the uuid column.

fun Json.folder(id: Id, source: String): Folder = decodeFromString(Folder.serializer(), source)

fun Json.folderComment(id: Id, source: String): FolderComment =
    decodeFromString(FolderComment.serializer(), source)

fun Json.folderMember(id: Id, source: String): FolderMember = decodeFromString(FolderMember.serializer(), source)
