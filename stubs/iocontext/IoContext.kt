// Stands in for Ktor's HttpRequestPipeline.Render phase under the made-up name iocontext.IoContext.phase.
package iocontext

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

object IoContext {
    val phase: PipelinePhase get() = HttpRequestPipeline.Render
}
