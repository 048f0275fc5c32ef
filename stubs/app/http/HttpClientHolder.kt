// Stands in for Ktor's OkHttp engine (io.ktor.client.engine.okhttp.OkHttpEngine, ktor 3.1.3) under the
// renamer's name: configurator is the engine's OkHttpConfig, baseClient the prototype client shared
// by all engines, from which each engine's clients are built (ktor's is a lazy OkHttpClient()).
package app.http

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

class HttpClientHolder(@JvmField val configurator: OkHttpConfig) {
    companion object {
        @JvmField
        val baseClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}
