// Stands in for Compose UI's NodeCoordinator layer pieces (internal in the served compose-ui) as the merged
// DispatchingFunction0 (kinds 0, 1) reads them: a coordinator's wrapping coordinator and its layer invalidation,
// and the shared graphics layer scope the layer block is applied to (app.layer.LayerScope). Nothing in the build
// creates a coordinator (the library's own are not reachable).
package app.lambda2

import app.layer.LayerScope

interface LayerCoordinator {
    val wrappedBy: LayerCoordinator?

    fun invalidateLayer()

    companion object {
        @JvmField
        val sharedLayerScope = LayerScope()
    }
}
