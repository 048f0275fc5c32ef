package app.session

import app.api.ApiEndpoints
import app.id.PrivateUser
import app.map.layers.PreferenceAccessor
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import prefs.PrefEntry

/** Builds the store of the signed-in user, kept as JSON under "current-user". */
object CurrentUserStore {
    fun createSerializer(preferences: ApiEndpoints, json: Json): CurrentUserEntry =
        CurrentUserEntry(PreferenceAccessor(3, UserSession(preferences), json))
}

/** The current-user preference; reads give the decoded [PrivateUser]. */
class CurrentUserEntry(private val accessor: PreferenceAccessor) : PrefEntry() {
    override suspend fun read(): Result<PrivateUser, Throwable> = accessor.read().map { it as PrivateUser }

    override fun asFlow(): Flow<Result<Any?, Throwable>> = accessor.flow()

    override suspend fun set(value: Any?): Boolean = accessor.write(value)

    override suspend fun clear(): Boolean = accessor.clear()
}
