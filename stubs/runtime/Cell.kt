// Stands in for the made-up name `runtime.Cell`: the runtime's MutableFloatState (its floatValue).
package runtime

typealias Cell = androidx.compose.runtime.MutableFloatState
