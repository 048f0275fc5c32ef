// Stands in for the minified kotlinx.coroutines name `Te.l0_2`: kotlinx.coroutines.Job.
package Te

typealias l0_2 = kotlinx.coroutines.Job
