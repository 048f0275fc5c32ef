// Stands in for the made-up name `remembering.Remembering`: runtime-saveable's rememberSaveable(inputs,
// saver, key, init) in its compiled form (…, composer, changed, defaults; bit 2 of defaults: no key).
@file:Suppress("UNCHECKED_CAST")

package remembering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object Remembering {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? {
        val body: @Composable () -> Any? = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
        return (body as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
