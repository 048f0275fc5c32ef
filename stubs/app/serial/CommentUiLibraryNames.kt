// Stands in for library members that app/serial/CommentUi.kt calls under their minified names on the real
// types (visible there as members of its own package): kotlinx-datetime's DateTimeFormatBuilder.WithTime
// (`format.w_2`: h = hour, i = minute, c = second) and kotlinx-serialization's SerialDescriptor (g = isNullable)
// and Encoder (f = encodeSerializableValue, h = encodeNull).
package app.serial

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

fun DateTimeFormatBuilder.WithTime.h(padding: Padding) = hour(padding)

fun DateTimeFormatBuilder.WithTime.i(padding: Padding) = minute(padding)

fun DateTimeFormatBuilder.WithTime.c(padding: Padding) = second(padding)

fun SerialDescriptor.g(): Boolean = isNullable

fun Encoder.f(serializer: KSerializer<Any?>, value: Any?) = encodeSerializableValue(serializer, value)

fun Encoder.h() = encodeNull()
