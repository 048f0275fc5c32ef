// Stands in for the made-up package `serializers` (kotlinx.serialization 1.9 built-in serializers, built
// as the decompiled lookup code builds them): CollectionSerializer(element, 0 list / 1 HashSet / 2 set),
// MapSerializer(key, value, 0 HashMap / 1 map), KeyValueSerializer(key, value, 0 Map.Entry / 1 Pair),
// TripleSerializer and ArraySerializer (ReferenceArraySerializer).
package serializers

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

fun CollectionSerializer(element: KSerializer<*>, kind: Int): KSerializer<*> = InternalSerializers.collection(element, kind)

fun MapSerializer(key: KSerializer<*>, value: KSerializer<*>, kind: Int): KSerializer<*> = InternalSerializers.map(key, value, kind)

fun KeyValueSerializer(key: KSerializer<*>, value: KSerializer<*>, kind: Int): KSerializer<*> =
    InternalSerializers.keyValue(key, value, kind)

fun TripleSerializer(first: KSerializer<*>, second: KSerializer<*>, third: KSerializer<*>): KSerializer<*> =
    InternalSerializers.triple(first, second, third)

fun ArraySerializer(elementClass: KClass<Any>, element: KSerializer<*>): KSerializer<*> = InternalSerializers.array(elementClass, element)
