// Stands in for the minified Ktor members that app/config/ConfigBlock.kt calls on the Ktor types (ktor 3.1.3);
// they sit in the calling package so that the calls resolve as written:
// ClientPluginBuilder: a(hook, handler) = on, a = client, b = pluginConfig; HttpClient: s = receivePipeline;
// Pipeline: f(phase, block) = intercept; HttpClientPlugin: a(block) = prepare, d(plugin, scope) = install;
// HttpCallValidatorConfig: a = responseValidators, b = responseExceptionHandlers, c = expectSuccess;
// HttpPlainTextConfig: a = charsets, b = charsetQuality, c = responseCharsetFallback; HttpTimeoutConfig: a / b / c
// = request / connect / socket timeout; UserAgentConfig: a = agent; ContentNegotiationConfig: a = ignoredTypes,
// b = registrations; its ConverterRegistration: a = converter; LoggingConfig: a = filters, b = sanitizedHeaders,
// c = the logger set (or null), d = level; LogLevel: c = body; ResponseObserverConfig: a = responseHandler.
@file:JvmName("KtorPluginMembers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase
import java.nio.charset.Charset

@Suppress("UNCHECKED_CAST")
internal fun ClientPluginBuilder<*>.a(hook: ClientHook<*>, handler: Any) {
    on(hook as ClientHook<Any>, handler)
}

internal val ClientPluginBuilder<*>.a: HttpClient
    get() = client

internal val ClientPluginBuilder<*>.b: Any
    get() = pluginConfig

internal val HttpClient.s: HttpReceivePipeline
    get() = receivePipeline

@Suppress("UNCHECKED_CAST")
internal fun Pipeline<*, *>.f(phase: PipelinePhase, block: Function3<*, *, *, *>) {
    (this as Pipeline<Any, Any>).intercept(phase, block as suspend PipelineContext<Any, Any>.(Any) -> Unit)
}

@Suppress("UNCHECKED_CAST")
internal fun HttpClientPlugin<*, *>.a(block: Function1<*, *>): Any =
    (this as HttpClientPlugin<Any, Any>).prepare(block as Any.() -> Unit)

@Suppress("UNCHECKED_CAST")
internal fun HttpClientPlugin<*, *>.d(plugin: Any, scope: HttpClient) {
    (this as HttpClientPlugin<Any, Any>).install(plugin, scope)
}

internal val HttpCallValidatorConfig.a: MutableList<Any?>
    get() = KtorConfigAccess.responseValidators(this)

internal val HttpCallValidatorConfig.b: MutableList<Any?>
    get() = KtorConfigAccess.responseExceptionHandlers(this)

internal var HttpCallValidatorConfig.c: Boolean
    get() = KtorConfigAccess.expectSuccess(this)
    set(value) {
        KtorConfigAccess.expectSuccess(this, value)
    }

internal val HttpPlainTextConfig.a: MutableSet<Any?>
    get() = KtorConfigAccess.charsets(this)

internal val HttpPlainTextConfig.b: MutableMap<Any?, Float>
    get() = KtorConfigAccess.charsetQuality(this)

internal val HttpPlainTextConfig.c: Charset
    get() = responseCharsetFallback

internal val HttpTimeoutConfig.a: Long?
    get() = requestTimeoutMillis

internal val HttpTimeoutConfig.b: Long?
    get() = connectTimeoutMillis

internal val HttpTimeoutConfig.c: Long?
    get() = socketTimeoutMillis

internal val UserAgentConfig.a: String
    get() = agent

internal val ContentNegotiationConfig.a: MutableSet<Any?>
    get() = KtorConfigAccess.ignoredTypes(this)

internal val ContentNegotiationConfig.b: MutableList<Any?>
    get() = KtorConfigAccess.registrations(this)

internal val ContentNegotiationConfig.ConverterRegistration.a: Any
    get() = KtorConfigAccess.converter(this)

internal val LoggingConfig.a: MutableList<Any?>
    get() = KtorConfigAccess.filters(this)

internal val LoggingConfig.b: MutableList<Any?>
    get() = KtorConfigAccess.sanitizedHeaders(this)

internal val LoggingConfig.c: Logger?
    get() = KtorConfigAccess.logger(this)

internal val LoggingConfig.d: LogLevel
    get() = level

internal val LogLevel.c: Boolean
    get() = body

internal val ResponseObserverConfig.a: Any?
    get() = KtorConfigAccess.responseHandler(this)
