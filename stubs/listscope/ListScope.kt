// Stands in for the made-up name `listscope.ListScope`: Compose foundation's LazyListScope.
package listscope

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
