// Stands in for the made-up name `snapshot.WritableValue`: Compose runtime's MutableState.
package snapshot

typealias WritableValue<T> = androidx.compose.runtime.MutableState<T>
