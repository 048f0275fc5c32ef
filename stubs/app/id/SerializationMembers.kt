// Stands in for the minified kotlinx-serialization members that the hand-shaped serializers of this
// package call: Decoder/Encoder a(descriptor) = beginStructure, CompositeDecoder k(descriptor) =
// decodeElementIndex, y(descriptor, index) = decodeIntElement, c(descriptor) = endStructure,
// CompositeEncoder s(index, value, descriptor) = encodeIntElement, PluginGeneratedSerialDescriptor
// k(name, isOptional) = addElement, Encoder t(value) = encodeInt, Decoder s() = decodeInt,
// CompositeEncoder m(descriptor) = shouldEncodeElementDefault.
// They sit in the calling package so that the calls resolve as written.
@file:JvmName("SerializationMembers")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.id

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal fun Decoder.a(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

internal fun Encoder.a(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

internal fun CompositeDecoder.k(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

internal fun CompositeDecoder.y(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)

internal fun CompositeDecoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

internal fun CompositeEncoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

internal fun CompositeEncoder.s(index: Int, value: Int, descriptor: SerialDescriptor) =
    encodeIntElement(descriptor, index, value)

internal fun PluginGeneratedSerialDescriptor.k(name: String, isOptional: Boolean) = addElement(name, isOptional)

internal fun Encoder.t(value: Int) = encodeInt(value)

internal fun Decoder.s(): Int = decodeInt()

// m(descriptor) = shouldEncodeElementDefault: whether the format writes elements left at their default.
internal fun CompositeEncoder.m(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
