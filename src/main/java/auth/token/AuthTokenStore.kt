/*
 * Preference entry whose value is the refresh token; it also owns an access-token accessor and a
 * stored-user dataStore built from the same endpoints and JSON codec. Reads and flows go to the
 * refresh token only. Setting a value writes the token first, then drops the stored user whenever
 * its uuid differs from the uuid decoded from that token. Clearing empties all three stores.
 */
package auth.token

import app.map.layers.PreferenceAccessor
import prefs.PrefEntry
import result.resultOf
import app.session.CurrentUserStore as CommentUi
import app.api.ApiEndpoints
import uf.d_2
import util.getSuccessValue

class AuthTokenStore(
    endpoints: ApiEndpoints,
    private val json: d_2
) : PrefEntry() {
    val refreshToken = PreferenceAccessor("refresh-token", endpoints)
    val accessToken = PreferenceAccessor("access-token", endpoints)
    internal val dataStore = CommentUi.createSerializer(endpoints,json)
    override suspend fun read() = refreshToken.read()
    override fun asFlow() = refreshToken.asFlow()

    override suspend fun set(value: Any?) = verifyStoredJwt(value as String)

    /**
     * Returns true unconditionally once all three stores have been cleared.
     */
    override suspend fun clear(): Boolean {
        refreshToken.clear()
        accessToken.clear()
        dataStore.clear()
        return true
    }

    suspend fun verifyStoredJwt(token: String): Boolean {
        refreshToken.write(token)
        val decodedUuid = resultOf { JwtDecoder.decodePayload(token,json).uuid }.getSuccessValue()
        val storedUser = dataStore.read().getSuccessValue()

        // the stored user is dropped when the token belongs to another uuid
        if (storedUser?.uuid != decodedUuid) {
            dataStore.clear()
        }
        return true
    }

}
