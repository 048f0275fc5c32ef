// Stands in for the minified kotlinx.coroutines name `Te.d0_2`: kotlinx.coroutines.ExecutorCoroutineDispatcher
// (the safe cast of its context key is ConfigBlock case 19).
package Te

typealias d0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
