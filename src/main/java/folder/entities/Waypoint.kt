/*
 * Presents a waypoint as a Fill, returning its id as fill and its photo as label.
 */
package folder.entities

import app.id.Id
import app.id.ItemId
import kotlinx.serialization.Serializable

@Serializable
data class Waypoint(
    val id: Id,
    override val title: String,
    val photo: String?
) : Fill() {
    override val fill: ItemId
        get() = id

    override val label: String?
        get() = photo
}
