/*
 * Keeps a ModeSource state in step with a map mode state each time sync is called.
 */
package app.ui.content

import androidx.compose.runtime.MutableState
import com.cyralor.app.ui.map.MapMode as MapModeType

class MapStateSyncJob(
    private val sourceState: MutableState<ModeSource>,
    private val mapModeState: MutableState<MapModeType>
) {
    // Mirrors the selected map mode into the mode source; DEFAULT clears an active mode
    fun sync(): Unit {
        // A BasicMapStyle or PausedStatus source stays as it is while the mode is DEFAULT and
        // becomes ActiveMode otherwise. An ActiveMode source gets a fresh ActiveMode on every
        // call, even when the mode is unchanged. Any value not matched here is left alone.
        when (sourceState.value) {
            BasicMapStyle.INSTANCE -> {
                if (mapModeState.value !== MapModeType.DEFAULT) {
                    sourceState.value = ActiveMode(mapModeState.value)
                }
            }

            is ActiveMode -> {
                if (mapModeState.value === MapModeType.DEFAULT) {
                    sourceState.value = BasicMapStyle.INSTANCE
                } else {
                    sourceState.value = ActiveMode(mapModeState.value)
                }
            }

            is PausedStatus -> {
                if (mapModeState.value !== MapModeType.DEFAULT) {
                    sourceState.value = ActiveMode(mapModeState.value)
                }
            }
        }
    }
}
