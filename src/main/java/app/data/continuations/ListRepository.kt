package app.data.continuations

import com.github.michaelbull.result.Result
import failure.ErrorValue
import folder.entities.CreateListRequest
import folder.entities.Folder

/**
 * The lists ("folders") half of the lists API, as ListApi serves it. The names are the app's:
 * fetchLists creates a list (POST lists/), fetchList deletes one (DELETE lists/{id}/), createList
 * updates one (PUT lists/{id}/) and leaveList leaves a shared one.
 */
interface ListRepository {
    suspend fun fetchLists(request: CreateListRequest?): Result<Unit, ErrorValue>

    suspend fun fetchList(folder: Folder): Result<Unit, ErrorValue>

    suspend fun leaveList(folder: Folder): Result<Unit, ErrorValue>

    suspend fun createList(request: CreateListRequest): Result<Unit, ErrorValue>
}
