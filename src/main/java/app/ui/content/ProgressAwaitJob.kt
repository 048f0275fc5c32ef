/*
 * Checks once, at the start, that the mode state holds ActiveMode. Only then does it collect the
 * flow from progressFlow.invoke(100) into a CollectorDispatch built over mapActions and modeState,
 * suspending for as long as that collection runs.
 */
package app.ui.content

import location.LocationFlowProvider
import androidx.compose.runtime.MutableState
import com.cyralor.app.ui.map.TrailFollowed

class ProgressAwaitJob(
    private val progressFlow: LocationFlowProvider,
    private val stateValue: MutableState<ModeSource>,
    private val mapActions: TrailFollowed,
    private val modeState: MutableState<ModeSource>
) {

    suspend fun run() {
        if (stateValue.value !is ActiveMode) {
            return
        }

        progressFlow.invoke(100).collect(CollectorDispatch(0, mapActions, modeState))
    }
}
