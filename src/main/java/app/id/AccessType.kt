package app.id

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user's role, as the sync core's user entity carries it ("access_type"). */
@Serializable
enum class AccessType {
    @SerialName("user") USER,
    @SerialName("scout") SCOUT,
    @SerialName("writer") WRITER,
    @SerialName("admin") ADMIN,
    @SerialName("super") SUPER,
}
