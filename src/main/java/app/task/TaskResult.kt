package app.task

/** A finished task as DeferredTask (kind 2) reads it: its result, null when it gave none. */
interface TaskResult {
    val result: Any?
}

/** What DeferredTask (kind 2) hands the success callback once a task gave a result. */
object TaskDone
