package folders

import app.pipeline.DeleteUseCase
import app.pipeline.UpdateItemStep
import app.result.Ok
import app.result.ReadableState
import folder.entities.Folder

/**
 * Leaves a folder: the first commit's leave step (UpdateItemStep) over the leave use case (DeleteUseCase):
 * the folder leaves the local store and a Leave action is queued for the live sync, which sends it to the lists API.
 */
internal class FolderValidatorImpl(private val useCase: DeleteUseCase) : FolderValidator() {
    override suspend fun runInTransaction(folder: Folder): ReadableState<Unit> {
        UpdateItemStep(useCase, folder).execute()
        return Ok(Unit)
    }
}
