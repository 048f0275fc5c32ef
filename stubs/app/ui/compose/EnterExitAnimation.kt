// Stands in for the made-up names `app.ui.compose.EnterAnimation`/`ExitAnimation` (WrapperLambda kind 0, the
// restart of AnimatedVisibility): Compose animation's EnterTransition and ExitTransition.
package app.ui.compose

typealias EnterAnimation = androidx.compose.animation.EnterTransition

typealias ExitAnimation = androidx.compose.animation.ExitTransition
