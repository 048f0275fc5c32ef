package entries

import app.sync.action.DeleteEntry
import folder.entities.Folder
import result.ActionResult

/**
 * Deletes entries from a folder (the details screen's DeleteEntry action). The component resolves
 * it from Koin (AppComponent.resolveItemActions).
 */
abstract class DeleteEntries {
    abstract suspend operator fun invoke(folder: Folder, action: DeleteEntry): ActionResult
}
