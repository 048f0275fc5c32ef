package folder.entities

import app.id.LegacyId
import app.navigation2.DefaultValueFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * An entry item to add (FolderEntryItem.Builder): the trail Builder or the ScoutRouteBuilder.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("__internal_kt_id")
sealed class Brush {
    abstract val paint: LegacyId

    companion object {
        /**
         * BrushCompanion.serializer() reads this through m_2.getValue(), so it must stay an m_2
         * yielding an a_2.
         */
        @JvmField
        val lazySerializer: Any = lazy(LazyThreadSafetyMode.PUBLICATION, DefaultValueFactory(6))
    }
}
