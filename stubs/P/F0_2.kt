// Stands in for the minified name P.F0_2: Compose foundation's ScrollScope.
package P

typealias F0_2 = androidx.compose.foundation.gestures.ScrollScope
