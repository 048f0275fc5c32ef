// Stands in for the made-up name `saveable.StateHolder`: androidx.compose.runtime.saveable.SaveableStateHolder.
package saveable

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
