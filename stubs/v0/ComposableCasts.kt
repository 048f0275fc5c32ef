// Part of the v0.a_2 stand-in (Compose's ComposableLambdaImpl): hands a composable lambda object on as a typed
// @Composable function. A Kotlin `as` to a function type checks the arity the object reports, and a composable
// lambda, being every FunctionN at once, reports 2; so the hand-on is a plain unchecked cast, as compiled callers
// pass it.
package v0

@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any?): T = lambda as T
