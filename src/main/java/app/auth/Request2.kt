/*
 * Serializable request body holding a single refresh string field.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class Request(
    val refresh: String,
)
