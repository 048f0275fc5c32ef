package app.pipeline

import app.action.ActionBatch
import app.action.Create
import app.folders.FolderSaver
import folder.entities.CreateListRequest

/** Builds a [folder.entities.Folder] from the request via [FolderSaver] and submits it as a create action. */
class FetchRequestStep(
    private val useCase: BuildUseCase,
    private val request: CreateListRequest,
) {
    /**
     * The cast throws ClassCastException unless buildFolder is a FolderSaver; if saveFolder fails,
     * no create action is submitted.
     */
    suspend fun execute(): ActionBatch =
        useCase.repo.handleAction(Create(payload = (useCase.buildFolder as FolderSaver).saveFolder(request)))
}
