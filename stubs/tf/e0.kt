// Stands in for the minified kotlinx-serialization name `tf.e0`:
// kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(serialName, generatedSerializer,
// elementsCount). Its minified member k(name, isOptional) = addElement is an extension where it is called.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package tf

typealias e0 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
