// Stands in for the minified kotlinx-serialization function `rf.b`: SerialDescriptor.withContext(kClass)
// (kotlinx.serialization.descriptors.ContextAware, internal there), which ties the descriptor to its class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rf

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

fun b(descriptor: SerialDescriptor, context: KClass<*>): SerialDescriptor = descriptor.withContext(context)
