// Stands in for the made-up name `app.function.ComposeFunction3`: kotlin.jvm.functions.Function3 (a composable
// lambda with one parameter in compiled form: the parameter, composer, changed).
package app.function

typealias ComposeFunction3<P1, P2, P3, R> = Function3<P1, P2, P3, R>
