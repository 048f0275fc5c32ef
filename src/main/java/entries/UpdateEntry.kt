package entries

import app.sync.action.EditEntry
import folder.entities.Folder
import result.ActionResult

/**
 * Edits one entry of a folder (the details screen's EditEntry action). The component looks it up
 * in Koin under the name ItemMover.
 */
abstract class UpdateEntry {
    abstract suspend operator fun invoke(folder: Folder, action: EditEntry): ActionResult
}
