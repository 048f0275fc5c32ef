package cache

import app.billing.UserManager
import app.map.layers.SecureSessionStore
import app.trail.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import usecase.GetCurrentUser

/**
 * The cached profile of the signed-in user (singleton component binding 24), over the user's store
 * account and the session store the user is kept in.
 */
class ProfileCache(val userManager: UserManager, private val preferences: SecureSessionStore) {
    /** The signed-in user, now and each time it is stored anew (the comments screen's current user). */
    operator fun invoke(): Flow<User> = GetCurrentUser(preferences)().filterNotNull()
}
