package app.bridge

import app.action.ActionBatch
import kotlinx.serialization.KSerializer

/**
 * Encodes the actions its matcher accepts; the offline action serializer picks the first bridge
 * whose matcher accepts an action.
 */
interface SerializerBridge {
    val matcher: ActionMatcher

    val serializer: KSerializer<ActionBatch>
}
