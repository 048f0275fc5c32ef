// Stands in for androidx.compose.runtime.saveable.Saver under the made-up package app.flow: a Saver built
// from a save function (SaverScope, value) -> saveable and a restore function.
package app.flow

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class CallbackFlow(private val save: Function2<*, *, *>, private val restore: Function1<*, *>) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as Function2<SaverScope, Any?, Any?>).invoke(this, value)

    override fun restore(value: Any): Any? = (restore as Function1<Any, Any?>).invoke(value)
}
