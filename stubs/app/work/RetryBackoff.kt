// Stands in for the made-up name `app.work.RetryBackoff`: WorkManager's BackoffPolicy (LINEAR, EXPONENTIAL).
package app.work

typealias RetryBackoff = androidx.work.BackoffPolicy
