// Stands in for Room's EntityInsertionAdapter of WorkManager's WorkProgress under the name DeferredTask
// (kind 0) gives it.
package app.work.model

typealias InsertAdapter = androidx.room.EntityInsertionAdapter<androidx.work.impl.model.WorkProgress>
