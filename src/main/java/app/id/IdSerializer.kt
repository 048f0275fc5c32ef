/*
 * Chooses how to read an ItemId from JSON: a string primitive goes to IdV2Serializer, any other
 * primitive to IdV1Serializer.
 */
package app.id

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

object IdSerializer : tf.M_2<ItemId>(ItemId::class) {
    override fun selectDeserializer(element: JsonElement) =
        if (element.jsonPrimitive.isString) IdV2Serializer else IdV1Serializer
}
