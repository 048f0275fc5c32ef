// Stands in for the minified Compose runtime name `y0.p_2`: androidx.compose.runtime.snapshots.SnapshotStateList.
package y0

typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
