// Stands in for the made-up name `scheduling.HandlerScheduler`: WorkManager's DefaultRunnableScheduler (its `handler`).
package scheduling

typealias HandlerScheduler = androidx.work.impl.DefaultRunnableScheduler
