// Stands in for the Compose UI composition locals LocalInspectionMode and LocalDensity under the made-up
// names app.locals.InspectionLocals / UiLocals.
package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density

object InspectionLocals {
    @JvmField
    val INSPECTION_MODE: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}

object UiLocals {
    @JvmField
    val DENSITY: ProvidableCompositionLocal<Density> = LocalDensity
}
