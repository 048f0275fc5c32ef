// Stands in for the minified Ktor names `Td.c_2`, `d_2`, `k_2`, `w_2`, `x_2`, `G_2`, `H_2`, `I_2`, `p_2`, `i0_2`:
// the handler lambdas of the built-in client plugins, built from the values they capture. Each hands on to
// the library's own lambda (ktor 3.1.3):
// c_2 / d_2 = BodyProgress's after-render / after-receive handlers; k_2 = addDefaultResponseValidation's
// validator; w_2 / x_2 (0, 1) = HttpCallValidator's setup-request and request-error / receive-error handlers;
// G_2 / H_2 / I_2 (0, 1) = HttpPlainText's render handler, response transformer and its two sort orders
// (charsets by name, qualities descending); p_2 = HttpTimeout's send handler, and (level, sanitizers) the
// Logging response hook; i0_2 = UserAgent's request handler.
@file:JvmName("PluginLambdas")

package Td

import Ud.KtorInternals
import io.ktor.client.plugins.logging.LogLevel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

private const val PLUGINS = "io.ktor.client.plugins."

fun c_2(kind: Int, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "BodyProgressKt\$BodyProgress\$1\$1", continuation)

fun d_2(kind: Int, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "BodyProgressKt\$BodyProgress\$1\$2", continuation)

fun k_2(kind: Int, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "DefaultResponseValidationKt\$addDefaultResponseValidation\$1\$1", continuation)

fun w_2(expectSuccess: Boolean, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "HttpCallValidatorKt\$HttpCallValidator\$2\$1", expectSuccess, continuation)

fun x_2(handlers: List<*>, continuation: Continuation<*>?, kind: Int): Any =
    KtorInternals.lambda(
        PLUGINS + "HttpCallValidatorKt\$HttpCallValidator\$2\$" + (if (kind == 0) 3 else 4),
        handlers,
        continuation,
    )

fun G_2(header: String, requestCharset: Charset, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "HttpPlainTextKt\$HttpPlainText\$2\$1", header, requestCharset, continuation)

fun H_2(responseCharsetFallback: Charset, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "HttpPlainTextKt\$HttpPlainText\$2\$2", responseCharsetFallback, continuation)

@Suppress("UNCHECKED_CAST")
fun I_2(kind: Int): Comparator<Any?> =
    KtorInternals.lambda(
        PLUGINS + "HttpPlainTextKt\$HttpPlainText\$lambda\$6\$\$inlined\$" +
            (if (kind == 0) "sortedBy\$1" else "sortedByDescending\$1"),
    ) as Comparator<Any?>

fun p_2(requestTimeoutMillis: Long?, connectTimeoutMillis: Long?, socketTimeoutMillis: Long?, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(
        PLUGINS + "HttpTimeoutKt\$HttpTimeout\$3\$1",
        requestTimeoutMillis,
        connectTimeoutMillis,
        socketTimeoutMillis,
        continuation,
    )

// The plain (not OkHttp-style) log format.
fun p_2(level: LogLevel, sanitizedHeaders: List<*>, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "logging.LoggingKt\$Logging\$2\$3", false, level, sanitizedHeaders, continuation)

fun i0_2(agent: String, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGINS + "UserAgentKt\$UserAgent\$3\$1", agent, continuation)
