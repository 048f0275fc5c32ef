// Stands in for Ktor's HttpResponsePipeline.Parse phase under the made-up name phases.Coroutines.phase.
package phases

import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

object Coroutines {
    val phase: PipelinePhase get() = HttpResponsePipeline.Parse
}
