/*
 * Encodes MainHomeScreenNavArgsMap as a structure named com.cyralor.app.MainHomeScreenNavArgs.Map
 * with one required element, actual, and decodes it back. Both directions take the element's
 * serializer from MainHomeScreenNavArgsMap.serializers[0], so the descriptor, childSerializers,
 * serialize and deserialize must all agree on index 0.
 */
package com.cyralor.app

import com.cyralor.app.ui.map.MapStateSerializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object MainHomeScreenNavArgsMapSerializer : GeneratedSerializer<MainHomeScreenNavArgsMap> {
  /**
   * The false argument marks actual as not optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.cyralor.app.MainHomeScreenNavArgs.Map", this, 1).apply {
        addElement("actual", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    val gendefault = MainHomeScreenNavArgsMap
    return arrayOf(gendefault.serializers[0])
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): MainHomeScreenNavArgsMap {
    val descriptor = descriptor
    val gendefault = MainHomeScreenNavArgsMap
    val composite = decoder.beginStructure(descriptor)
    var actual: MapStateSerializable? = null
    var seen = 0
    var done = false
    while (!done) {
      val i = composite.decodeElementIndex(descriptor)
      if (i == -1) {
        done = true
        continue
      }
      if (i != 0) throw UnknownFieldException(i)
      actual = composite.decodeSerializableElement(descriptor, 0,
                                                   gendefault.serializers[0] as KSerializer<MapStateSerializable>, actual)
      seen = 1
    }
    composite.endStructure(descriptor)
    // "actual" is required
    if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
    // actual is non-null here because bit 0 of seen is set only after actual has been decoded.
    return MainHomeScreenNavArgsMap(actual = actual!!)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: MainHomeScreenNavArgsMap) {
    val descriptor = descriptor
    val gendefault = MainHomeScreenNavArgsMap
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, gendefault.serializers[0] as KSerializer<MapStateSerializable>,
                                        value.actual)
    composite.endStructure(descriptor)
  }

  /**
   * The class has no type parameters, so there are no serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
