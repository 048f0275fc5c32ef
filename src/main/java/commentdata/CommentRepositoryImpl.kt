package commentdata

import androidx.room.RoomDatabase

/** The comments' store as CollectorDispatch kind 9 calls it: its database, to run a folder's task in. */
class CommentRepositoryImpl(val database: RoomDatabase)

/** The transaction run for a selected folder's comments. */
class FolderCommentsTask(val repository: CommentRepositoryImpl, val folder: Any, val continuation: Any?) : Runnable {
    override fun run() {}
}
