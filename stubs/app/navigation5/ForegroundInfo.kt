// Stands in for WorkManager's ForegroundInfo under the made-up package app code names it from.
package app.navigation5

typealias ForegroundInfo = androidx.work.ForegroundInfo
