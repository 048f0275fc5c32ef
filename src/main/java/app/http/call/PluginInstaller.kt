/*
 * Registers the handler, wrapped in a FlowTransform, as an interceptor in the After phase of the
 * client's receive pipeline.
 */
package app.http.call

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPlugin
import app.http.handler.ComposeFunction3
import app.http.pipeline.FlowTransform
import app.http.response.ReceivePhases

internal object PluginInstaller : ClientPlugin<ComposeFunction3> {

    override fun install(client: HttpClient, handler: ComposeFunction3) {
        client.receivePipeline.intercept(ReceivePhases.After, FlowTransform(handler, null, 6))
    }
}
