package tokens

import app.api.ApiEndpoints
import com.github.michaelbull.result.get
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import token.GetRefreshToken

/** Reads the refresh token the sync core keeps under "refresh-token" in its store. */
class GetRefreshTokenImpl(val dataStore: ApiEndpoints, val json: Json) : GetRefreshToken {
    override suspend fun invoke(): String? = dataStore.observe("refresh-token").first().get() as String?
}
