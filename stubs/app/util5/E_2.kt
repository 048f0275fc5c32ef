// Stands in for the minified name `app.util5.E_2`: WorkManager's WorkerWrapper (served; its work spec as `a` in
// stubs/app/compat/android/DispatchRunnableMembers.kt).
package app.util5

typealias E_2 = androidx.work.impl.WorkerWrapper
