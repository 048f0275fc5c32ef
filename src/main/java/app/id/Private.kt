/*
 * Holds one user's full record, including email, access type, legacy id and profile details that
 * User lacks. Encoding and decoding go through PrivateUserSerializer, whose element indices follow
 * this constructor's property order; toUser narrows the record to a User.
 */
package app.id

import pf.a_2

@kotlinx.serialization.Serializable(with = PrivateUserSerializer::class)
data class Private(
    val id: Id,
    val legacyId: LegacyId,
    val name: String,
    val email: String,
    val location: String,
    val accessType: AccessType,
    val isOfficialCrew: Boolean,
    val stats: Stats? = null,
    val zipCode: String? = null,
    val bio: String? = null,
    val photo: String? = null,
    val yearStarted: Int? = null,
    val vehicleMake: String? = null,
    val stateName: String? = null,
    val affiliateOrigin: String? = null,
    val ytChannelId: String? = null,
    val igChannelId: String? = null,
    val fbChannelId: String? = null
) {
    companion object {
        /**
         * Element serializers looked up by index; only access_type needs one,
         * the other slots are null.
         */
        @JvmField
        val serializers: Array<a_2<*>?> = arrayOf(
            null, null, null, null, null, AccessType.serializer(), null, null, null, null, null, null, null, null, null, null, null, null
        )
    }

    /**
     * Arguments are positional in User's constructor order; the three channel ids share type
     * String?, so a reordering here or in User would swap them without any compile error.
     */
    fun toUser(): User {
        return User(
            id, name, isOfficialCrew, stats, location, photo, ytChannelId, igChannelId, fbChannelId)
    }
}
