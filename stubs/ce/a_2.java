// Stands in for the minified Ktor name `ce.a_2`: io.ktor.client.statement.HttpReceivePipeline.Phases;
// f = Before.
package ce;

import io.ktor.client.statement.HttpReceivePipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class a_2 {
    public static final PipelinePhase f = HttpReceivePipeline.Phases.getBefore();

    private a_2() {
    }
}
