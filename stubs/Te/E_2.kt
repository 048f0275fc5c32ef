// Stands in for the minified kotlinx.coroutines name `Te.E_2`: CoroutineScope.
package Te

typealias E_2 = kotlinx.coroutines.CoroutineScope
