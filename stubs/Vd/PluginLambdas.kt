// Stands in for the minified Ktor names `Vd.d_2` / `Vd.e_2`: ContentNegotiation's request-body and
// response-body transformers, built from the plugin, its registrations and its ignored types; each hands on
// to the library's own lambda (ktor 3.1.3).
@file:JvmName("PluginLambdas")

package Vd

import Ud.KtorInternals
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlin.coroutines.Continuation

private const val PLUGIN = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$"

fun d_2(plugin: ClientPluginBuilder<*>, registrations: List<*>, ignoredTypes: Set<*>, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGIN + "1", registrations, ignoredTypes, plugin, continuation)

fun e_2(plugin: ClientPluginBuilder<*>, registrations: List<*>, ignoredTypes: Set<*>, continuation: Continuation<*>?): Any =
    KtorInternals.lambda(PLUGIN + "2", ignoredTypes, registrations, plugin, continuation)
