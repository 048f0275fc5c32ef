// Stands in for the made-up name `platform.CompositionLocals`: Compose UI's LocalDensity.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object CompositionLocals {
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = LocalDensity
}
