// Stands in for the made-up name `engine.EngineRequest` (app/navigation4/StyleLoadedCallback): MapLibre's
// LocationEngineRequest, built from its builder (the update interval and the fastest interval, in ms).
package engine

import request.EngineRequestBuilder

class EngineRequest(builder: EngineRequestBuilder) {
    val interval: Long = builder.interval
    val fastestInterval: Long = builder.fastestInterval
}
