/*
 * Holds the access and refresh token pair decoded from an auth response.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(val access: String, val refresh: String)
