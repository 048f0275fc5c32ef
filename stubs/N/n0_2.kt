// Stands in for the minified Compose foundation name `N.n0_2`: androidx.compose.foundation.MutatePriority.
package N

typealias n0_2 = androidx.compose.foundation.MutatePriority
