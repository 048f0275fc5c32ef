// Stands in for the minified kotlinx.coroutines name `Te.F_2`: CoroutineStart.
package Te

typealias F_2 = kotlinx.coroutines.CoroutineStart
