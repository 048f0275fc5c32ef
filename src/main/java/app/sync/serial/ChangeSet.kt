package app.sync.serial

import app.id.IdV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the format unchanged if the Kotlin class is renamed.
 */
@Serializable
@SerialName("com.cyralor.sync.core.entities.remote.ChangeSet")
data class ChangeSet<T>(
    val ids: Set<IdV2>,
    // stored under the key "since" in the serialized form
    @SerialName("since") val change: List<T>
) {
    /** The changed items the change set carries. */
    val items: List<T>
        get() = change
}
