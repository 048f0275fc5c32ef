// Stands in for compose-ui's DialogProperties under the made-up name the app's dialog code uses.
package app.dialog

typealias FlingBehavior = androidx.compose.ui.window.DialogProperties
