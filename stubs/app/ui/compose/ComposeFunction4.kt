// Stands in for the made-up name `app.ui.compose.ComposeFunction4`: kotlin.jvm.functions.Function4, the type
// a compiled four-argument composable lambda (scope, item, composer, changed) implements.
package app.ui.compose

typealias ComposeFunction4<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
