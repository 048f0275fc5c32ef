package app.user

import app.id.Id
import kotlinx.coroutines.flow.Flow

/** Holds the user repository whose per-user stream SuspendLambdaDispatch (kind 10) emits. */
class UserViewModel(
    val repository: UserRepository
)

/** Streams what is stored for one user. */
fun interface UserRepository {
    fun observeForUser(id: Id): Flow<Any?>
}
