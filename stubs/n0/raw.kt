// Stands in for the minified Compose runtime names `n0.W_2` and `n0.P0_2` where a compiled file names them
// raw (without type arguments, as app/serial/AppHelpers.kt does): MutableState and State of any value
// (its imports name these under the minified names).
package n0

typealias RawMutableState = androidx.compose.runtime.MutableState<Any?>

typealias RawState = androidx.compose.runtime.State<Any?>
