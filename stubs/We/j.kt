// Stand-in for the minified kotlinx-coroutines name We.j: Flow.collect() with no action, run for the
// flow's effects.
package We

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun Flow<*>.j() {
    collect()
}
