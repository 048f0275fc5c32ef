// Stands in for the made-up name `app.unit.DensityImpl`: compose-ui's DensityImpl(density, fontScale) (private
// to the library), handed on to Density(density, fontScale).
package app.unit

import androidx.compose.ui.unit.Density

class DensityImpl(density: Float, fontScale: Float) : Density by Density(density, fontScale)
