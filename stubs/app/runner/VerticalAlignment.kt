// Stands in for the made-up name `app.runner.VerticalAlignment`: androidx.compose.ui.Alignment.Vertical.
package app.runner

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
