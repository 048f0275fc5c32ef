package folder.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An item's status on the wire (FolderEntryItem.Status). The serial names are the server's words,
 * several with spaces; the order is the order DefaultValueFactory kind 8 gives them.
 */
@Serializable
@SerialName("com.cyralor.sync.folder.entities.FolderEntryItem.Status")
enum class TrailStatus {
    @SerialName("Open") OPEN,
    @SerialName("Partially Open") PARTIALLY_OPEN,
    @SerialName("Permanently Closed") PERMANENTLY_CLOSED,
    @SerialName("Temporary Closure") TEMPORARY_CLOSURE,
    @SerialName("Seasonal Closure") SEASONAL_CLOSURE,
    @SerialName("Impassable") IMPASSABLE,
    @SerialName("Not Reported") NOT_REPORTED,
    ;
    companion object {
        /** BorderSerializers.serializer() reads this through Lazy.getValue(). */
        @JvmField
        val lazySerializer: Any = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
