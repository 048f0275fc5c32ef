// Stands in for the minified Kotlin name `we.g_2`: kotlin.Function (the restart thunk's slot that holds a
// function of any arity: a composable lambda, a click, a dependencies builder).
package we

typealias g_2 = Function<*>
