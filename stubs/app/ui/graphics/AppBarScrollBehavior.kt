// Stands in for the made-up name `app.ui.graphics.AppBarScrollBehavior`: material3's TopAppBarScrollBehavior.
package app.ui.graphics

typealias AppBarScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior
