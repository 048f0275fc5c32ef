// Stands in for `app.suspend.ComposeFunction3`, a made-up name for kotlin.jvm.functions.Function3 (the
// compiled shape of a composable lambda with a receiver: receiver, composer, changed).
package app.suspend

typealias ComposeFunction3<P1, P2, P3, R> = Function3<P1, P2, P3, R>
