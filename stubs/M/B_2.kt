// Stands in for the minified Compose animation name `M.B_2`: androidx.compose.animation.core.AnimationSpec (of Float,
// as app/serial/AppHelpers.kt's animateFloatValue takes it).
package M

typealias B_2 = androidx.compose.animation.core.AnimationSpec<Float>
