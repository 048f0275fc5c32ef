/*
 * Serializes an ActionBatch as a single element of a struct. The element's index is the position
 * of the first plugin whose matcher accepts the value. Decoding reads that index back and decodes
 * with the same plugin's serializer.
 */
package app.offline4

import app.action.ActionBatch
import app.bridge.SerializerBridge
import app.plugin.SyncPlugin
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter
import pf.a_2
import rf.g_2
import sf.c_2
import sf.d_2

class OfflineActionSerializer(
    val bridges: List<SyncPlugin>,
) : a_2<ActionBatch> {
    override val descriptor = Wc.c_2.m(
        "OfflineAction",
        arrayOf<g_2>(),
        UpgradeCallbackRouter(this, 25),
      )

    override fun serialize(encoder: d_2, value: ActionBatch) {
        val structEncoder = encoder.a(descriptor)
        // i tracks each plugin's list position, so the written index selects bridges[i] on decode;
        // reordering the plugin list changes what stored indexes mean.
        var i = 0
        for (bridge in bridges) {
            bridge as SerializerBridge
            if (bridge.matcher.matches(value)) {
                structEncoder.w(descriptor, i, bridge.serializer, value)
                structEncoder.c(descriptor)
                return
            }
            i++
        }
        throw IllegalStateException("No bridge found for $value")
    }

    override fun deserialize(decoder: c_2): ActionBatch {
        val structDecoder = decoder.a(descriptor)
        val i = structDecoder.k(descriptor)
        if (i == -1) throw IllegalStateException("No action found")
        val bridge = bridges[i]
        val action =
          structDecoder.l(
            descriptor,
            i,
            (bridge as SerializerBridge).serializer,
            null,
          )
        structDecoder.c(descriptor)
        return action as ActionBatch
    }
}
