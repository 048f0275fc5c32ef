package app.pipeline

import app.action.ActionBatch
import app.action.Leave
import folder.entities.Folder

/** Submits a leave action for the given folder. */
class UpdateItemStep(
    private val useCase: DeleteUseCase,
    private val item: Folder,
) {
    /**
     * The folder is passed through unchanged as the leave payload.
     */
    suspend fun execute(): ActionBatch =
        useCase.repo.handleAction(Leave(payload = item))
}
