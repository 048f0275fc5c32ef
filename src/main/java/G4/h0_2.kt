/*
 * A restart lambda that reruns WaypointFlowRow with the stored waypoint and changed flags when
 * Compose recomposes.
 */
package G4

import androidx.compose.runtime.Composer
import app.serial.WaypointFlowRow
import app.trail.Waypoint

/** The recomposition entry of AppHelpers.WaypointFlowRow (kind 1). */
class h0_2(@JvmField val waypoint: Waypoint, @JvmField val changed: Int, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored; the stored flags, with bit 0 set, go through n0.d_2.Y instead.
     */
    override fun invoke(composer: Composer, ignored: Int) = WaypointFlowRow(waypoint, composer, n0.d_2.Y(changed or 1))
}
