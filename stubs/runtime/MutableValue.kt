// Stands in for the made-up name `runtime.MutableValue`: the Compose runtime's MutableState, holding any value.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
