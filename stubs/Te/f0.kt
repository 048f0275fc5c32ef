// Stands in for the minified kotlinx.coroutines name `Te.f0`: GlobalScope (`a` = the instance).
package Te

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

object f0 {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val a: CoroutineScope = GlobalScope
}
