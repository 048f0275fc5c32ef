// Stands in for the minified Compose runtime-saveable name `u5.e_2`: the Saver built by
// androidx.compose.runtime.saveable.Saver(save, restore), constructed as `(save, restore)`.
@file:Suppress("UNCHECKED_CAST")

package u5

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class e_2(private val save: Any, private val restore: Any) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as SaverScope.(Any?) -> Any?).invoke(this, value)

    override fun restore(value: Any): Any? = (restore as (Any) -> Any?).invoke(value)
}
