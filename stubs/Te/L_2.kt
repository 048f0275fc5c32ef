// Stands in for the minified kotlinx.coroutines name `Te.L_2`: Deferred.
package Te

typealias L_2 = kotlinx.coroutines.Deferred<*>
