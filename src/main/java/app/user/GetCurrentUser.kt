package app.user

import app.flow.SyncStateStore
import app.id.PrivateUser
import app.session.CurrentUserStore
import com.github.michaelbull.result.Result

/**
 * The current-user lookup the sync's builders and ObserveBuildsUseCase hold; ObserveBuildsUseCase
 * casts it to the SyncStateStore behind it.
 */
interface GetCurrentUser {
    /**
     * The signed-in user as stored under "current-user", read from the SyncStateStore behind the
     * lookup (the same store ObserveBuildsUseCase reads); an Err when none is stored.
     */
    suspend operator fun invoke(): Result<PrivateUser, Throwable> {
        val store = this as SyncStateStore
        return CurrentUserStore.createSerializer(store.prefs, store.json).read()
    }
}
