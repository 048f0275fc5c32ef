// Stands in for the minified kotlinx.coroutines name `Te.F0_2`: a launched coroutine's Job (its StandaloneCoroutine
// is internal; callers read it as a Job).
package Te

typealias F0_2 = kotlinx.coroutines.Job
