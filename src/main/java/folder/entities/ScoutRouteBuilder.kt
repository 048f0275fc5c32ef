/*
 * A builder entry for a scout route that carries only its LegacyId, read from the scout_route key.
 */
package folder.entities

import app.id.LegacyId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * It has the same serial name, scout-routes, as ScoutRoute but a different discriminator key.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("scout-routes")
@JsonClassDiscriminator("__internal_kt_id")
data class ScoutRouteBuilder(
    @SerialName("scout_route") val id: LegacyId,
) : BuilderBase() {

    override val legacyId: LegacyId
        get() = id

    /**
     * Prints only the id, labelled Builder instead of the class name.
     */
    override fun toString(): String = "Builder(id=$id)"
}
