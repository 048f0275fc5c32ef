// Stands in for the minified kotlinx-serialization element members that PrivateUserSerializer calls:
// CompositeDecoder l = decodeSerializableElement, D = decodeStringElement, m = decodeBooleanElement,
// e = decodeNullableSerializableElement; CompositeEncoder w = encodeSerializableElement,
// B = encodeStringElement, g = encodeBooleanElement, x = encodeNullableSerializableElement.
// They sit in the calling package so that the calls resolve as written.
@file:JvmName("ElementMembers")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.id

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal fun <T> CompositeDecoder.l(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previous: T?): T =
    decodeSerializableElement(descriptor, index, deserializer, previous)

internal fun CompositeDecoder.D(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

internal fun CompositeDecoder.m(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)

internal fun <T : Any> CompositeDecoder.e(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previous: T?): T? =
    decodeNullableSerializableElement(descriptor, index, deserializer, previous)

internal fun <T> CompositeEncoder.w(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
    encodeSerializableElement(descriptor, index, serializer, value)

internal fun CompositeEncoder.B(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)

internal fun CompositeEncoder.g(descriptor: SerialDescriptor, index: Int, value: Boolean) = encodeBooleanElement(descriptor, index, value)

internal fun <T : Any> CompositeEncoder.x(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeNullableSerializableElement(descriptor, index, serializer, value)
