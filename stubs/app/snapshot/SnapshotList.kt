// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the made-up name
// app.snapshot.SnapshotList.
package app.snapshot

typealias SnapshotList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
