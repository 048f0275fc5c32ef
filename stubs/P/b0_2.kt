// Stands in for the minified Compose name `P.b0_2`: androidx.compose.foundation.gestures.FlingBehavior.
package P

typealias b0_2 = androidx.compose.foundation.gestures.FlingBehavior
