// Stands in for the kotlinx.coroutines launch that AppUiUtils calls under its minified name `Te.H_2.z`
// (the same as app.tasks' one, visible in this package), and the Flow/Ktor members its readBodyAs (a copy of
// ktor-serialization's List<ContentConverter>.deserialize) calls under minified names.
package app.map.route

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/** launch(context, start, block) on [scope]; a null context or start takes the default. */
fun Te.H_2.z(
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext?,
    start: kotlinx.coroutines.CoroutineStart?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    defaults: Int,
): kotlinx.coroutines.Job =
    scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

/** firstOrNull(flow, predicate) */
suspend fun We.m_2.u(flow: kotlinx.coroutines.flow.Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? =
    flow.firstOrNull { predicate(it) }

/** isClosedForRead */
fun io.ktor.utils.io.ByteReadChannel.e(): Boolean = isClosedForRead

/** kotlinType */
val io.ktor.util.reflect.TypeInfo.b: kotlin.reflect.KType? get() = kotlinType

/** isMarkedNullable */
fun kotlin.reflect.KType.a(): Boolean = isMarkedNullable
