// Stands in for the minified kotlinx-serialization members that the hand-shaped serializer of this
// package calls: Decoder/Encoder a(descriptor) = beginStructure, CompositeDecoder k(descriptor) =
// decodeElementIndex, l(descriptor, index, deserializer, previous) = decodeSerializableElement,
// c(descriptor) = endStructure, CompositeEncoder w(descriptor, index, serializer, value) =
// encodeSerializableElement, PluginGeneratedSerialDescriptor k(name, isOptional) = addElement.
// They sit in the calling package so that the calls resolve as written.
@file:JvmName("TokenSerializationMembers")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.token

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal fun Decoder.a(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

internal fun Encoder.a(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

internal fun CompositeDecoder.k(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

internal fun <T> CompositeDecoder.l(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previous: T?,
): T = decodeSerializableElement(descriptor, index, deserializer, previous)

internal fun CompositeDecoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

internal fun CompositeEncoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

internal fun <T> CompositeEncoder.w(
    descriptor: SerialDescriptor,
    index: Int,
    serializer: SerializationStrategy<T>,
    value: T,
) = encodeSerializableElement(descriptor, index, serializer, value)

internal fun PluginGeneratedSerialDescriptor.k(name: String, isOptional: Boolean) = addElement(name, isOptional)
