// Stands in for the minified members that the lists API of this package calls on Ktor and
// kotlinx-datetime types: HttpRequestBuilder (`be.c_2`) d = body, a(TypeInfo) = bodyType,
// b(HttpMethod) = method; HttpStatement (`ce.h_2`) b() = execute(); Instant (`ff.e_2`) a = value.
// They sit in the calling package so that the calls resolve as written.
@file:JvmName("KtorRequestMembers")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.data.continuations

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

internal var HttpRequestBuilder.d: Any
    get() = body
    set(value) {
        body = value
    }

internal fun HttpRequestBuilder.a(typeInfo: TypeInfo?) {
    bodyType = typeInfo
}

internal fun HttpRequestBuilder.b(method: HttpMethod) {
    this.method = method
}

internal suspend fun HttpStatement.b(): HttpResponse = execute()

internal val Instant.a: java.time.Instant
    get() = toJavaInstant()
