// Stands in for the minified Compose name `L.n`: androidx.compose.animation.AnimatedContentScope, the receiver
// navigation-compose hands to a destination's content.
package L

typealias n = androidx.compose.animation.AnimatedContentScope
