package app.map.layers

import auth.token.AuthTokenStore

/** The store holding the refresh token itself. */
val AuthTokenStore.store: PreferenceAccessor
    get() = refreshToken

/** Stores a new refresh token; the stored user is dropped when the token is for another user. */
suspend fun AuthTokenStore.setRefreshToken(token: String): Boolean = verifyStoredJwt(token)
