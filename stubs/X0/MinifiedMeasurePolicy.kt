// Stands in for MeasurePolicy (`X0.Q_2`) as a copy overrides it under its minified member: `c(scope, measurables,
// constraints)` = measure, with the constraints packed; measure hands on to it.
package X0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import v1.a

interface MinifiedMeasurePolicy : MeasurePolicy {
    fun c(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        c(this, measurables, constraints.a)
}
