package folder.entities

import app.id.ItemId
import app.id.LegacyId
import app.navigation2.DefaultValueFactory
import kotlinx.serialization.Serializable

/**
 * A route entry (FolderEntryItem.Route). Its subclasses give the domain values (id, photo,
 * state, status, reviews); color, opacity, radius, shadow and border are the same values under
 * the names the Java callers read.
 */
@Serializable
abstract class TileStyle : Fill() {
    abstract val itemId: ItemId

    abstract val legacyId: LegacyId

    abstract val photo: String?

    abstract val state: State

    abstract val status: TrailStatus?

    abstract val reviewCount: Int?

    abstract val reviewAverage: Float?

    override val fill: ItemId get() = itemId

    override val label: String? get() = photo

    val color: LegacyId get() = legacyId

    val opacity: Float? get() = reviewAverage

    val radius: Int? get() = reviewCount

    val shadow: State get() = state

    val border: TrailStatus? get() = status

    companion object {
        /**
         * TileStyleCompanion.serializer() casts this to m_2 and its value to a_2, so both types must
         * hold.
         */
        @JvmField
        val lazySerializer2: Any = lazy(LazyThreadSafetyMode.PUBLICATION, DefaultValueFactory(7))
    }
}
