package folder.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who may open an item (FolderEntryItem.AccessType on the wire), in the order DefaultValueFactory
 * kind 5 gives the serial names.
 */
@Serializable
@SerialName("com.cyralor.sync.folder.entities.FolderEntryItem.AccessType")
enum class AccessType {
    @SerialName("all_access") ALL_ACCESS,
    @SerialName("limited") LIMITED,
    @SerialName("preview") PREVIEW,
    @SerialName("scout") SCOUT,
    ;
    companion object {
        /** LinkSerializers.serializer() reads this through Lazy.getValue(). */
        @JvmField
        val lazySerializer: Any = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
