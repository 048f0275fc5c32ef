// Stands in for the minified kotlinx.coroutines name `Te.B_2`: kotlinx.coroutines.CoroutineDispatcher (the
// safe cast of its context key is ConfigBlock case 18).
package Te

typealias B_2 = kotlinx.coroutines.CoroutineDispatcher
