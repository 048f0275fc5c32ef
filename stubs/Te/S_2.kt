// Stands in for the minified kotlinx.coroutines name `Te.S_2`: Dispatchers (`a` = Dispatchers.Default, the one
// Ktor's copyToBoth launches on).
package Te

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object S_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
