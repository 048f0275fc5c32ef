// Stands in for the made-up name `app.runner.Modifier`: androidx.compose.ui.Modifier.
package app.runner

typealias Modifier = androidx.compose.ui.Modifier
