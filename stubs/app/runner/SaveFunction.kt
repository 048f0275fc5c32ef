// Stands in for the save function of a Compose Saver (SaverScope.(value) -> saveable) under the made-up
// name app.runner.SaveFunction: it hands the call on to the function it wraps.
package app.runner

import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class SaveFunction(private val observer: Function2<*, *, *>) : Function2<SaverScope, Any?, Any?> {
    override fun invoke(scope: SaverScope, value: Any?): Any? = (observer as Function2<SaverScope, Any?, Any?>).invoke(scope, value)
}
