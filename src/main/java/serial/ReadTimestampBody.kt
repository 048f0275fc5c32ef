package serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST lists/{id}/comments/mark-read/: the moment, in epoch seconds, up to which comments were read. */
@Serializable
data class ReadTimestampBody(@SerialName("read_at") val readAt: Long)
