// Stands in for the minified Compose name `P.e0`: androidx.compose.foundation.gestures.Orientation.
package P

typealias e0 = androidx.compose.foundation.gestures.Orientation
