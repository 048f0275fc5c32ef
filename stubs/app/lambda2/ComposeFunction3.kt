// Stands in for `app.lambda2.ComposeFunction3`, a made-up name for kotlin.jvm.functions.Function3 over untyped
// arguments (the compiled shape of a composable lambda with a receiver: receiver, composer, changed); the same
// as app.compose.ComposeFunction3, which it hands on to.
package app.lambda2

typealias ComposeFunction3 = app.compose.ComposeFunction3
