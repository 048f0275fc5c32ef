// Stands in for the minified kotlinx.coroutines name `af.d_2`: kotlinx.coroutines.Dispatchers (`c` = IO).
package af

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
