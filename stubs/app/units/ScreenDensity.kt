// Stands in for androidx.compose.ui.unit.Density under the made-up name app.units.ScreenDensity.
package app.units

typealias ScreenDensity = androidx.compose.ui.unit.Density
