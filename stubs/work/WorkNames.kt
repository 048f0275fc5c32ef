// Stands in for the made-up package `work` of WorkManager's internals: StartStopToken and WorkLauncher.
package work

typealias StartStopToken = androidx.work.impl.StartStopToken

typealias WorkLauncher = androidx.work.impl.WorkLauncher
