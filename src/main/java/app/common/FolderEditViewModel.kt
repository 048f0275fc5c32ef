package app.common

import java.io.Serializable
import java.util.HashMap

/**
 * Serialized form of the proxy events; reading it back yields a [SerializedProxyEvents]
 * holding the same events.
 */
class FolderEditViewModel(
    val proxyEvents: HashMap<*, *>
) : Serializable {

    /**
     * On deserialization this replaces the instance, so readers receive SerializedProxyEvents.
     */
    private fun readResolve(): Any {
        return SerializedProxyEvents(proxyEvents)
    }
}
