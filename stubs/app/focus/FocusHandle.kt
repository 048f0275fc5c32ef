// Stands in for the made-up name `app.focus.FocusHandle`: Compose UI's FocusRequester (request: see app.lambda2).
package app.focus

typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
