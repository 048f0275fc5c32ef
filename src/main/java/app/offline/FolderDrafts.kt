package app.offline

import folder.entities.CreateListRequest
import folder.entities.Folder

/** The create/edit request of a folder as the server takes it. */
fun Folder.toDraft(): CreateListRequest = draft
