// Stands in for the minified kotlinx-serialization members that the offline action serializer and
// repository of this package call: Wc.c_2 m(name, typeParameters, builder) =
// buildClassSerialDescriptor, Decoder/Encoder a(descriptor) = beginStructure, CompositeDecoder
// k(descriptor) = decodeElementIndex, l(descriptor, index, deserializer, previous) =
// decodeSerializableElement, CompositeEncoder w(descriptor, index, serializer, value) =
// encodeSerializableElement, c(descriptor) = endStructure, Json d(serializer, value) = encodeToString.
// They sit in the calling package so that the calls resolve as written.
@file:JvmName("SerializationMembers")

package app.offline4

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.transformLatest

/** buildClassSerialDescriptor(serialName, typeParameters) with the builder lambda run on its builder. */
@Suppress("UNCHECKED_CAST")
internal fun Wc.c_2.m(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
    builder: Function1<*, *>,
): SerialDescriptor = buildClassSerialDescriptor(serialName, *typeParameters) {
    (builder as (ClassSerialDescriptorBuilder) -> Any?).invoke(this)
}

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

internal fun <T> Json.d(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

// Flow members the offline action repository calls under minified names: We.m_2 z(flow, transform) =
// transformLatest, FlowCollector b(value) = emit.
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
internal fun <R> We.m_2.z(
    flow: kotlinx.coroutines.flow.Flow<*>,
    transform: suspend (kotlinx.coroutines.flow.FlowCollector<R>, Any?) -> Any?,
): kotlinx.coroutines.flow.Flow<R> =
    (flow as kotlinx.coroutines.flow.Flow<Any?>).transformLatest<Any?, R> { value -> transform(this, value) }

internal suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.b(value: T) = emit(value)
