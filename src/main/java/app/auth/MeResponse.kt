/*
 * Serializable response body wrapping one PrivateUser under the JSON key user.
 */
package app.auth

import app.id.PrivateUser
import kotlinx.serialization.Serializable

@Serializable
data class MeResponse(
    val user: PrivateUser,
)
