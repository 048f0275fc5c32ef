// Stands in for the made-up name `app.platform.CompositionLocals`: compose-ui's LocalDensity (also `LocalDensity`, as
// app/ui2/ModeSwitchLambda.kt names it) and LocalLayoutDirection; `InspectorInfoNone.INSTANCE` = NoInspectorInfo.
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object CompositionLocals {
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val LocalDensity: ProvidableCompositionLocal<Density> = localDensity

    @JvmField
    val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}

class InspectorInfoNone private constructor() : (InspectorInfo) -> Unit by NoInspectorInfo {
    companion object {
        /**
         * Only delegates to NoInspectorInfo and is a separate object, so an identity check against
         * NoInspectorInfo is false for it.
         */
        val INSTANCE = InspectorInfoNone()
    }
}
