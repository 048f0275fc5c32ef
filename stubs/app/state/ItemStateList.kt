// Stands in for Compose's SnapshotStateList under the made-up name app code uses.
package app.state

typealias ItemStateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
