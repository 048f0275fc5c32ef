package app.util2

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithoutReturn
import app.id.Id
import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import kotlinx.coroutines.flow.Flow

/** The folder entries of the local sync database. */
interface FolderEntryRepository {
    fun insert(entities: List<FolderEntry>)

    fun delete(entities: List<FolderEntry>)

    fun update(entities: List<FolderEntry>)

    fun getFolderEntry(id: Id): Flow<FolderEntry>
}

/** The folder members of the local sync database. */
interface FolderMemberRepository {
    fun insert(entities: List<FolderMember>)

    fun delete(entities: List<FolderMember>)

    fun update(entities: List<FolderMember>)

    fun getFolderMember(id: Id): Flow<FolderMember>

    /** Holds the map sheet's slot helper (ScreenLambda's valueOrNull). */
    companion object
}

/** The folder comments of the local sync database. */
interface FolderCommentStore {
    fun insertAll(comments: List<FolderComment>)

    fun deleteAll(comments: List<FolderComment>)

    fun updateAll(comments: List<FolderComment>)
}

/** The folders of the local sync database. */
interface FolderStore {
    fun insertAll(folders: List<Folder>)

    fun deleteAll(folders: List<Folder>)

    fun updateAll(folders: List<Folder>)
}

fun FolderStore.insert(folder: Folder) = insertAll(listOf(folder))

fun FolderStore.update(folder: Folder) = updateAll(listOf(folder))

fun FolderStore.delete(folder: Folder) = deleteAll(listOf(folder))

/** Runs body in one transaction of db: every write in it commits or rolls back together. */
fun runInTransaction(db: Transacter, body: (TransactionWithoutReturn) -> Unit) {
    db.transaction(body = body)
}
