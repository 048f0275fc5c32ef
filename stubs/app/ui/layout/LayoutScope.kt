// Stands in for the made-up name `app.ui.layout.LayoutScope` (app/ui/compose/ContentLambda.kt kind 0, the content of
// Compose animation's SharedTransitionScope): ui's LookaheadScope.
package app.ui.layout

typealias LayoutScope = androidx.compose.ui.layout.LookaheadScope
