// Stands in for the minified Ktor names `he.c_2` and `he.e_2`: the two lambdas of ktor-serialization's
// List<ContentConverter>.deserialize(body, typeInfo, charset). `c_2(converters, charset, typeInfo, body,
// marker)` is the flow of each converter's deserialize result; `e_2(body, continuation)` is the test that
// stops at the first result, or once the body is read to its end.
package he

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class c_2(
    converters: Flow<Any?>,
    charset: Charset,
    typeInfo: TypeInfo,
    body: ByteReadChannel,
    @Suppress("UNUSED_PARAMETER") marker: Int,
) : Flow<Any?> {
    private val results: Flow<Any?> = converters.map { (it as ContentConverter).deserialize(charset, typeInfo, body) }

    override suspend fun collect(collector: FlowCollector<Any?>) = results.collect(collector)
}

class e_2(
    private val body: ByteReadChannel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(result: Any?): Boolean = result != null || body.isClosedForRead
}
