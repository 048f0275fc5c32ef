/*
 * A recorded track item read from JSON, exposing its Id as the item id.
 */
package folder.entities

import app.id.Id
import app.id.ItemId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The serial name recorded_track is this type's name in polymorphic JSON, under the product_type
 * discriminator key. The id is read from the uuid key.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("recorded_track")
@JsonClassDiscriminator("product_type")
data class RecordedTrack(
    @SerialName("uuid") val id: Id,
    override val title: String,
    override val photo: String?,
) : ItemBase() {

    override val itemId: ItemId
        get() = id
}
