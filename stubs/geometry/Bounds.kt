// Stands in for the made-up name `geometry.Bounds`: androidx.compose.ui.geometry.Rect.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
