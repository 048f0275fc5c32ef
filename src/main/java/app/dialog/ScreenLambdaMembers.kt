package app.dialog

import app.folder.actions.CreateFolder
import app.folder.actions.ToggleEntries
import app.sync.serial.ChangeSet
import folder.entities.CreateListRequest
import folder.entities.FolderEntry

/** A change set of any row type, as ScreenLambda's store branches take it. */
typealias AnyChangeSet = ChangeSet<*>

/** The rows a change set writes (ScreenLambda upserts each one). */
val ChangeSet<*>.upserts: List<Any?>
    get() = change

/** The request the folder is created from (ScreenLambda's NewFolder.folder). */
val CreateFolder.folder: CreateListRequest
    get() = builder

/** The entries a ToggleEntries action adds or removes (ScreenLambda's name for items). */
val ToggleEntries.entries: List<FolderEntry>
    get() = items
