// Stands in for the made-up name `functions.TriFunction`: kotlin.jvm.functions.Function3 of any values (the
// compiled shape of a composable lambda with a receiver: receiver, composer, changed).
package functions

typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

/** The same, as app/ui/content/DropdownItems.kt names it. */
typealias TripleFunction = TriFunction
