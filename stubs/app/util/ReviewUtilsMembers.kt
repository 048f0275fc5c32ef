// Library members app/util/ReviewUtils.kt calls under their minified names, carried as extensions in the
// calling package: kotlinx-serialization's SerialDescriptor (g() = isNullable, b() = serialName) and
// SerializersKt under `v3.t_2` (K = KClass.serializer(), M = serializerOrNull(module, type)); Ktor's TypeInfo
// (a = type, b = kotlinType) and ContentType (d = contentType, s = parameter, A = withParameter("charset"));
// KType (a() = isMarkedNullable, b = arguments), KClass (e() = qualifiedName) and kotlinx-datetime's
// Instant (a() = toEpochMilliseconds); material3's ButtonColors (below).
@file:OptIn(InternalSerializationApi::class)

package app.util

import io.ktor.http.ContentType
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

fun SerialDescriptor.g(): Boolean = isNullable

fun SerialDescriptor.b(): String = serialName

fun app.util5.t_2.K(kClass: KClass<*>): KSerializer<*> = kClass.serializer()

fun app.util5.t_2.M(module: SerializersModule, type: KType): KSerializer<*>? = module.serializerOrNull(type)

val TypeInfo.a: KClass<*> get() = type

val TypeInfo.b: KType? get() = kotlinType

fun KType.a(): Boolean = isMarkedNullable

val KType.b: List<KTypeProjection> get() = arguments

fun KClass<*>.e(): String? = qualifiedName

fun kotlinx.datetime.Instant.a(): Long = toEpochMilliseconds()

val ContentType.d: String get() = contentType

fun ContentType.s(name: String): String? = parameter(name)

fun ContentType.A(charset: String): ContentType = withParameter("charset", charset)

// material3's ButtonColors fields as packed colours (c = disabledContainerColor, d = disabledContentColor) and
// copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) as `a`.

val androidx.compose.material3.ButtonColors.c: Long get() = disabledContainerColor.value.toLong()

val androidx.compose.material3.ButtonColors.d: Long get() = disabledContentColor.value.toLong()

fun androidx.compose.material3.ButtonColors.a(
    containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
): androidx.compose.material3.ButtonColors = copy(
    androidx.compose.ui.graphics.Color(containerColor.toULong()),
    androidx.compose.ui.graphics.Color(contentColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledContainerColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledContentColor.toULong()),
)
