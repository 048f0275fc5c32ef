// Stands in for the minified kotlinx.coroutines name `ob.t_2`: Job, whose `a(cause)` is cancel(cause)
// (app.tasks.TaskFunction kind 15 cancels the job it holds; the member is in stubs/app/tasks/JobMembers.kt).
package ob

typealias t_2 = kotlinx.coroutines.Job
