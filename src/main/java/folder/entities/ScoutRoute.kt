/*
 * A scout route tile read from JSON. Its LegacyId serves as both its item id and its legacy id.
 * The secondary constructor takes the same values in order but has no access-type parameter, so it
 * passes null for that field.
 */
package folder.entities

import app.id.ItemId
import app.id.LegacyId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Several fields are read from snake_case keys such as route_description and review_count. When
 * the length key is absent, length defaults to 0.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("scout-routes")
@JsonClassDiscriminator("product_type")
data class ScoutRoute(
    val id: LegacyId,
    override val title: String,
    @SerialName("route_description") val routeDescription: String,
    override val state: State,
    val difficulty: String?,
    override val photo: String?,
    override val status: TrailStatus?,
    @SerialName("access_type") val accessType: AccessType?,
    @SerialName("review_count") override val reviewCount: Int?,
    @SerialName("review_average") override val reviewAverage: Float?,
    val length: Float = 0f,
) : TileStyle() {

    /** The offline region resolver's form: no access type, fields under their source names. */
    constructor(
        id: LegacyId,
        title: String,
        description: String,
        state: State,
        difficulty: String?,
        photoFileName: String?,
        status: TrailStatus?,
        ratingCount: Int?,
        ratingAverage: Float?,
        length: Float,
    ) : this(id, title, description, state, difficulty, photoFileName, status, null, ratingCount, ratingAverage, length)

    /**
     * Both overrides return the same LegacyId, so the item id and the legacy id cannot differ.
     */
    override val itemId: ItemId
        get() = id

    override val legacyId: LegacyId
        get() = id
}
