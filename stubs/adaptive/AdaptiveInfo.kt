// Stands in for the made-up name `adaptive.AdaptiveInfo`: Material 3 adaptive's WindowAdaptiveInfo (its
// windowSizeClass; `widthSizeClass` is the class's windowWidthSizeClass, an extension in app.ui.content).
package adaptive

typealias AdaptiveInfo = androidx.compose.material3.adaptive.WindowAdaptiveInfo
