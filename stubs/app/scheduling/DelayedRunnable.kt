// Stands in for the Runnable kotlinx-coroutines-android posts for a delayed resume, under the made-up name
// app.scheduling.DelayedRunnable.
package app.scheduling

typealias DelayedRunnable = Runnable
