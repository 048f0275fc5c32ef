// Stands in for the made-up name `inspect.Inspectors`: NONE = androidx.compose.ui.platform.NoInspectorInfo.
package inspect

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object Inspectors {
    @JvmField
    val NONE: InspectorInfo.() -> Unit = NoInspectorInfo
}
