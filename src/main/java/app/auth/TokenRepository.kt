package app.auth

import app.id.PrivateUser
import app.map.layers.PreferenceAccessor
import app.session.CurrentUserEntry
import auth.token.AuthTokenStore
import com.github.michaelbull.result.get

/** The lists API's tokens and signed-in user are the session's [AuthTokenStore]. */
typealias TokenRepository = AuthTokenStore

/** The access token sent as the bearer token; null when none is stored. */
suspend fun AuthTokenStore.currentToken(): String? = accessToken.read().get() as String?

/** The stored refresh token; null when none is stored. */
suspend fun AuthTokenStore.readRefreshToken(): String? = refreshToken.read().get() as String?

/** Stores a new refresh token; the stored user is dropped when the token is for another user. */
suspend fun AuthTokenStore.saveRefreshToken(token: String): Boolean = verifyStoredJwt(token)

/** The store holding the access token. */
val AuthTokenStore.accessTokenStore: PreferenceAccessor
    get() = accessToken

/** The store holding the signed-in user. */
val AuthTokenStore.userStore: CurrentUserEntry
    get() = dataStore

/** The stored signed-in user; null when none is stored. */
suspend fun AuthTokenStore.readUser(): PrivateUser? = userStore.read().get()
