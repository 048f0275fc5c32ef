// Stands in for the minified Compose name `V.y_2`: androidx.compose.foundation.pager.PagerScope, the receiver of
// a pager's page content.
package V

typealias y_2 = androidx.compose.foundation.pager.PagerScope
