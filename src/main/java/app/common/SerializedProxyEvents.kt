package app.common

import java.io.Serializable
import java.util.HashMap

/**
 * The proxy events read back from their serialized form ([FolderEditViewModel]); written out, they
 * are replaced by that form again.
 */
class SerializedProxyEvents(val proxyEvents: HashMap<*, *>) : Serializable {
    private fun writeReplace(): Any = FolderEditViewModel(proxyEvents)
}
