@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.id

import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Builds a User from the fields UserSerializer has read, with the bit mask of the elements it saw
 * first: uuid, name and is_official_crew (bits 0 to 2) are required, the others stay null when
 * absent.
 */
internal fun User(
    seen: Int,
    id: Id?,
    name: String?,
    isOfficialCrew: Boolean,
    stats: Stats?,
    location: String?,
    photo: String?,
    ytChannelId: String?,
    igChannelId: String?,
    fbChannelId: String?,
): User {
    if ((seen and 0b111) != 0b111) {
        throwMissingFieldException(seen, 0b111, UserSerializer.descriptor)
    }
    return User(id!!, name!!, isOfficialCrew, stats, location, photo, ytChannelId, igChannelId, fbChannelId)
}
