package app.pipeline

import app.action.ActionBatch
import app.action.Edit
import app.folders.FolderSaver
import folder.entities.CreateListRequest

/** Builds a [folder.entities.Folder] from the request via [FolderSaver] and submits it as an edit action. */
class RequestStep(
    private val useCase: BuildFolderUseCase,
    private val request: CreateListRequest,
) {
    /**
     * The cast throws ClassCastException unless build is a FolderSaver; if saveFolder fails, no
     * edit action is submitted.
     */
    suspend fun execute(): ActionBatch =
        useCase.repo.handleAction(Edit(payload = (useCase.build as FolderSaver).saveFolder(request)))
}
