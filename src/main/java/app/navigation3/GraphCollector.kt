package app.navigation3

import app.suspend.FlowCollector
import app.suspend.FlowSource
import app.ui.flow.SwitchingCollector

/**
 * Each invoke builds a fresh SwitchingCollector, so no collector state is shared between calls.
 */
class GraphCollector(
    private val flow: FlowSource,
) {

    // Feeds the upstream values through a mode-2 switching collector into the given collector
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.upstream.collect(SwitchingCollector(collector, 2))
    }
}
