// Stands in for the made-up name `app.paint.CacheDrawScope`: compose-ui's androidx.compose.ui.draw.CacheDrawScope.
package app.paint

typealias CacheDrawScope = androidx.compose.ui.draw.CacheDrawScope
