// Stands in for the minified name `b0.t_2`: WorkManager's WorkerParameters.RuntimeExtras (served).
package b0

typealias t_2 = androidx.work.WorkerParameters.RuntimeExtras
