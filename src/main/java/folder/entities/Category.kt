package folder.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of a list (Folder.Category on the wire). */
@Serializable
@SerialName("com.cyralor.sync.folder.entities.Folder.Category")
enum class Category {
    FAVORITES, COMPLETED, BUCKET, ITINERARY;

    companion object {
        /** LengthSerializers.serializer() reads this through Lazy.getValue(). */
        @JvmField
        val lazySerializer: Any = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
