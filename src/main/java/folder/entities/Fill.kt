package folder.entities

import app.id.ItemId
import app.navigation2.DefaultValueFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("product_type")
abstract class Fill {
    abstract val fill: ItemId

    abstract val label: String?

    abstract val title: String

    /**
     * Only Trail and ScoutRoute convert, each keeping its id. RecordedTrack, Waypoint and
     * CuratedRoute throw IllegalStateException, and any other subtype throws we.q_2.
     */
    fun toBrush(): Brush = when (this) {
        is Trail -> Builder(this.id)
        is ScoutRoute -> ScoutRouteBuilder(this.id)
        is RecordedTrack -> throw IllegalStateException("Unsupported")
        is Waypoint -> throw IllegalStateException("Unsupported")
        is CuratedRoute -> throw IllegalStateException("Unsupported")
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {
        /**
         * FillCompanion.serializer() reads this through m_2.getValue() and casts the result to a_2.
         */
        @JvmField
        val lazySerializer: Any = lazy(LazyThreadSafetyMode.PUBLICATION, DefaultValueFactory(4))
    }
}
