// Stands in for androidx.compose.foundation.lazy.LazyListScope under the made-up name layout.GroupScope.
package layout

typealias GroupScope = androidx.compose.foundation.lazy.LazyListScope
