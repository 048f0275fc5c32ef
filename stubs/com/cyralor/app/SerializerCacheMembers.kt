// Stands in for kotlinx-serialization's SerializersKt members that SwitchedBiFunction's serializer caches call on
// the minified name `v3.t_2`: N = serializersForParameters(module, types, failOnMissing), E =
// parametrizedSerializerOrNull(class, serializers, element classifier). They hand on to the library
// through v3.SerializersJava.
package com.cyralor.app

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

@Suppress("UNCHECKED_CAST")
fun app.util5.t_2.N(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
    v3.SerializersJava.serializersForParameters(module, types as List<KType>, failOnMissing) as List<KSerializer<Any?>>?

@Suppress("UNCHECKED_CAST")
fun app.util5.t_2.E(
    clazz: KClass<*>,
    serializers: List<KSerializer<Any?>>,
    elementClassifier: () -> KClassifier?,
): KSerializer<Any>? =
    v3.SerializersJava.parametrizedSerializerOrNull(clazz, serializers as List<KSerializer<Any>>, elementClassifier)
        as KSerializer<Any>?
