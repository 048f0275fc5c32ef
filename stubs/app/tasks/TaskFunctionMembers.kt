// Stands in for more library members that app.tasks.TaskFunction calls under their compiled (minified) names:
// Ktor's ReadChannelContent (`e` = readFrom), kotlinx.coroutines' Job (`Z` = start), and kotlinx-serialization's
// SerialDescriptorImpl (`k` = its private typeParametersDescriptors) and hashCodeImpl (`tf.c0_2.g`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

fun OutgoingContent.ReadChannelContent.e(): ByteReadChannel = readFrom()

fun Job.Z(): Boolean = start()

/** The descriptors of the type parameters, read from the real descriptor's private field. */
@Suppress("UNCHECKED_CAST")
val SerialDescriptor.k: Array<SerialDescriptor>
    get() = javaClass.getDeclaredField("typeParametersDescriptors").apply { isAccessible = true }.get(this) as Array<SerialDescriptor>

fun tf.c0_2.g(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParams)
