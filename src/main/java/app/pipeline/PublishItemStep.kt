package app.pipeline

import app.action.ActionBatch
import app.action.Delete
import folder.entities.Folder

/** Submits a delete action for the given folder. */
class PublishItemStep(
    private val useCase: StoreUseCase,
    private val item: Folder,
) {
    /**
     * The folder is passed through unchanged as the delete payload.
     */
    suspend fun execute(): ActionBatch =
        useCase.repo.handleAction(Delete(payload = item))
}
