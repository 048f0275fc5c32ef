// Stands in for `app.compose.ComposeFunction3`, a made-up name for kotlin.jvm.functions.Function3 over untyped
// arguments (the compiled shape of a composable lambda with a receiver: receiver, composer, changed).
package app.compose

typealias ComposeFunction3 = Function3<Any?, Any?, Any?, Any?>
