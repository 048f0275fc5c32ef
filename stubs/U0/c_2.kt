// Stands in for the minified Compose UI name `U0.c_2`: androidx.compose.ui.input.pointer.util.VelocityTracker.
package U0

typealias c_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
