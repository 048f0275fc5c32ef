package entries

import app.sync.action.EditEntry
import folder.entities.Folder
import folder.entities.FolderEntryBuilder
import result.ActionResult

/**
 * Edits one entry of a folder (the details screen's EditEntry action). The component looks it up
 * in Koin under the name ItemMover.
 */
abstract class UpdateEntry {
    suspend operator fun invoke(folder: Folder, action: EditEntry): ActionResult = invoke(folder, action.builder)

    /** Edits the stored entry the builder names (FolderDetailsTrailContinuation's call). */
    abstract suspend operator fun invoke(folder: Folder, builder: FolderEntryBuilder): ActionResult
}
