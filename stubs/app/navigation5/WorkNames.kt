// Stands in for WorkManager's Data and WorkInfo.State under the names DeferredTask (kind 0, the tree's copy
// of WorkProgressUpdater's body) gives them: `WorkData` = androidx.work.Data, `WorkState` = WorkInfo.State.
package app.navigation5

typealias WorkData = androidx.work.Data

typealias WorkState = androidx.work.WorkInfo.State
