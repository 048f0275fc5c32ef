/*
 * Holds the subset of Private's fields that Private.toUser copies, without email, access type or
 * legacy id; serialized through UserSerializer.
 */
package app.id

@kotlinx.serialization.Serializable(with = UserSerializer::class)
data class User(
    val id: Id,
    val name: String,
    val isOfficialCrew: Boolean,
    val stats: Stats? = null,
    val location: String? = null,
    val photo: String? = null,
    val ytChannelId: String? = null,
    val igChannelId: String? = null,
    val fbChannelId: String? = null
) {
    companion object
}
