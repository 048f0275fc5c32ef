// Stands in for made-up names of Ktor client classes that DefinitionFactory2's HTTP client body (kind 20) uses:
// HttpClientSettings = io.ktor.client.HttpClientConfig of the OkHttp engine, DefaultEngine.factory = the OkHttp
// engine factory (io.ktor.client.engine.okhttp.OkHttp).
package http

typealias HttpClientSettings = io.ktor.client.HttpClientConfig<io.ktor.client.engine.okhttp.OkHttpConfig>

object DefaultEngine {
    @JvmField
    val factory = io.ktor.client.engine.okhttp.OkHttp
}
