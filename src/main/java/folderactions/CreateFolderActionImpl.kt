package folderactions

import app.action.Create
import app.id.User
import app.offline4.OfflineActionRepository
import app.user.GetCurrentUser
import app.util2.FolderStore
import app.util2.insert
import com.github.michaelbull.result.getOrThrow
import folder.entities.CreateListRequest
import folder.entities.Folder
import kotlinx.datetime.Clock

/**
 * Creates a folder: the request becomes a folder owned by the signed-in user (empty, with no
 * views or follows), written to the local folder store and queued as a Create for the sync loop.
 */
class CreateFolderActionImpl(
    private val folders: FolderStore,
    private val queue: OfflineActionRepository,
    private val currentUser: GetCurrentUser,
) : CreateFolderAction() {
    override suspend fun invoke(request: CreateListRequest) {
        val folder = request.toNewFolder(currentUser().getOrThrow().toUser())
        folders.insert(folder)
        queue.saveAction(Create(folder))
    }
}

/** The request as a new folder owned by [owner], created now: empty, with no views or follows. */
fun CreateListRequest.toNewFolder(owner: User): Folder {
    val now = Clock.System.now()
    return Folder(
        id = id,
        title = title,
        note = note.orEmpty(),
        owner = owner,
        `public` = isPublic ?: false,
        viewCount = 0,
        followCount = 0,
        scoutRouteCount = 0,
        trailCount = 0,
        totalDistance = 0.0,
        createdAt = now,
        updatedAt = now,
    )
}
