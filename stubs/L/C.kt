// Stands in for the minified Compose name `L.C`: androidx.compose.animation.AnimatedVisibilityScope.
package L

typealias C = androidx.compose.animation.AnimatedVisibilityScope
