package app.dialog

import folder.entities.CreateListRequest
import folder.entities.Folder

/** The folder's own draft (Folder.draft), as the dialog's unsaved-changes check reads it. */
fun Folder.toDraft(): CreateListRequest = draft
