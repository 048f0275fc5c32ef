// Stands in for the minified Compose UI layout names: `X0.Q_2` = androidx.compose.ui.layout.MeasurePolicy,
// `X0.P_2` = Measurable, `X0.S_2` = MeasureResult, `X0.T_2` = MeasureScope, `X0.a0_2` = Placeable.PlacementScope,
// `X0.b0_2` = Placeable, `X0.x_2` = LayoutCoordinates, `X0.u_2` = AlignmentLine, `X0.q_2` = ContentScale,
// and `X0.e0` = ScaleFactor's unpacking (`b(packed)` = scaleX, `c(packed)` = scaleY).
package X0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable

typealias Q_2 = MeasurePolicy

typealias P_2 = androidx.compose.ui.layout.Measurable

typealias S_2 = androidx.compose.ui.layout.MeasureResult

typealias T_2 = androidx.compose.ui.layout.MeasureScope

typealias a0_2 = Placeable.PlacementScope

typealias b0_2 = Placeable

typealias x_2 = LayoutCoordinates

typealias u_2 = androidx.compose.ui.layout.AlignmentLine

typealias q_2 = ContentScale

object e0 {
    /** ScaleFactor.scaleX of the packed value (high 32 bits). */
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    /** ScaleFactor.scaleY of the packed value (low 32 bits). */
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
