/*
 * A Tile describing a trail by its id, text, State, optional photo, rating range, status, access
 * type, review figures and length. Both getItemId and getColor return the id, and TrailSerializer
 * handles the serialized form.
 */
package folder.entities

import app.id.ItemId
import app.id.LegacyId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The secondary constructor takes length before the review count and average, then passes them to
 * the primary constructor in its own order.
 */
@Serializable(with = TrailSerializer::class)
data class Trail(
    val id: LegacyId,
    override val title: String,
    val routeDescription: String,
    override val state: State,
    override val photo: String?,
    val technicalRatingLow: Int?,
    val technicalRatingHigh: Int?,
    override val status: TrailStatus?,
    val accessType: AccessType?,
    override val reviewCount: Int?,
    override val reviewAverage: Float?,
    val length: Float
) : Tile() {
    /** The offline region resolver's form: the same fields under their source names. */
    constructor(
        id: LegacyId,
        title: String,
        description: String,
        state: State,
        photoFileName: String?,
        technicalRatingLow: Int?,
        technicalRatingHigh: Int?,
        status: TrailStatus?,
        accessType: AccessType?,
        length: Float,
        ratingCount: Int?,
        ratingAverage: Float?,
    ) : this(id, title, description, state, photoFileName, technicalRatingLow, technicalRatingHigh, status, accessType, ratingCount, ratingAverage, length)

    override fun getItemId(): ItemId = this.id

    override fun getColor(): LegacyId = this.id

    /**
     * TrailSerializer reads entries 7 and 8 with unchecked casts, so they must stay aligned with
     * status and accessType.
     */
    companion object {
        // Serializers of the enum elements, by element index
        @JvmField
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            TrailStatus.Companion.serializer(),
            AccessType.Companion.serializer(),
            null,
            null,
            null
        )
    }
}
