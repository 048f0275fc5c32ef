// Stands in for the minified Compose name `L.s_2`: androidx.compose.animation.AnimatedContentTransitionScopeImpl
// (internal to Kotlin callers, so named here by its interface AnimatedContentTransitionScope),
// the scope AnimatedContent (and navigation-compose) hands to its transition lambdas.
package L

typealias s_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
