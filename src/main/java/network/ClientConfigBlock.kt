package network

import io.ktor.http.ContentType
import io.ktor.http.contentType

import app.callback.ConfigLambda
import co.touchlab.kermit.Logger
import config.ServerUrl
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The set-up of the sync API's HTTP client, chosen by kind (0: JSON bodies through [json], every request
 * sent as JSON, logging through the app logger, and every request resolved against the server URL).
 */
class ClientConfigBlock(
    private val json: Json,
    private val appLogger: Logger,
    private val serverUrl: ServerUrl,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val config = arg as HttpClientConfig<*>
        config.install(ContentNegotiation) { json(json) }
        config.install(Logging) { ConfigLambda(appLogger, 0).invoke(this) }
        config.defaultRequest {
            url(serverUrl.url)
            contentType(ContentType.Application.Json)
        }
        return Unit
    }
}
