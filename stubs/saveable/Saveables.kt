// Stands in for the made-up name `saveable.Saveables`: rememberSaveable(inputs, saver, init) in compiled form
// (…, composer, changed, defaults), run in the caller's composition.
@file:Suppress("UNCHECKED_CAST")

package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object Saveables {
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<Any?>, saver: Saver<*, *>, init: Any, composer: Composer, changed: Int, defaults: Int,
    ): Any {
        val read: @Composable () -> Any = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = { (init as () -> Any).invoke() })
        }
        return (read as Function2<Composer, Int, Any>).invoke(composer, 0)
    }
}
