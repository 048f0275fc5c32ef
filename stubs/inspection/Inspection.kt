// Stands in for the made-up name `inspection.Inspection`: `none` = androidx.compose.ui.platform.NoInspectorInfo.
package inspection

import androidx.compose.ui.platform.InspectorInfo

object Inspection {
    @JvmField
    val none: Function1<InspectorInfo, Unit> = inspect.Inspectors.NONE
}
