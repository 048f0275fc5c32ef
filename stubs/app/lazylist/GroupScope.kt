// Stands in for the made-up name `app.lazylist.GroupScope`: the lazy-list scope
// (androidx.compose.foundation.lazy.LazyListScope), the same thing as lazylist.GroupScope.
package app.lazylist

typealias GroupScope = lazylist.GroupScope
