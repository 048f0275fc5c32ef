// Stands in for the made-up name `request.EngineRequestBuilder` (app/navigation4/StyleLoadedCallback):
// MapLibre's LocationEngineRequest.Builder (the update interval, and the fastest interval it sets).
package request

class EngineRequestBuilder(val interval: Long) {
    var fastestInterval: Long = 0L
}
