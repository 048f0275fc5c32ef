// Stands in for the minified Compose UI name `app.render.R0_2`: androidx.compose.ui.platform.ViewConfiguration
// (`a()` = maximumFlingVelocity, an extension in app.runner).
package app.render

typealias R0_2 = androidx.compose.ui.platform.ViewConfiguration
