package app.activation

import app.folders2.loadFoldersSuspend
import app.trail.ScoutRoute
import com.cyralor.app.ui.map.MapViewModel
import com.cyralor.app.ui.map.ScoutRouteSelected
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block that reloads the selected scout route's lists ([loadFoldersSuspend]) after its
 * active flag was toggled.
 */
class DeferredCollector(
    private val isActive: Boolean,
    private val viewModel: MapViewModel,
    private val route: ScoutRoute,
    private val mapState: ScoutRouteSelected,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadFoldersSuspend(isActive, viewModel, route, mapState)
    }
}
