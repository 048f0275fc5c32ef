package folder.entities

import app.id.ItemId
import app.id.LegacyId
import kotlinx.serialization.Serializable

/**
 * The base of the trail entry: a route entry whose id and colour come through getItemId and
 * getColor (both the trail's legacy id).
 */
@Serializable
abstract class Tile : Fill() {
    abstract fun getItemId(): ItemId

    abstract fun getColor(): LegacyId

    abstract val photo: String?

    abstract val state: State

    abstract val status: TrailStatus?

    abstract val reviewCount: Int?

    abstract val reviewAverage: Float?

    override val fill: ItemId get() = getItemId()

    override val label: String? get() = photo
}
