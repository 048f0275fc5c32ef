// Stands in for the made-up name `units.FixedDensity`: Compose UI's Density(density, fontScale).
package units

import androidx.compose.ui.unit.Density

fun FixedDensity(density: Float, fontScale: Float): Density = Density(density, fontScale)
