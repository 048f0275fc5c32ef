package app.user

import app.data.sync.SyncRepository
import app.id.Id
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * What SuspendLambdaDispatch (kind 10) captures: ObserveBuildsUseCase, whose repository streams
 * what is stored for each user the use case's user flow gives.
 */
interface UserViewModel {
    val repository: SyncRepository
}

/**
 * What the sync repository holds for one user. It stores folder comments by folder only, nothing
 * keyed by user, so the stream ends without a value.
 */
fun SyncRepository.observeForUser(id: Id): Flow<Any?> = emptyFlow()
