// Stands in for the minified Compose runtime-saveable name `x0.n` = SaverKt; `a` = autoSaver(), the Saver
// that keeps a value as it is.
package x0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object n {
    @JvmField
    val a: Saver<Any?, Any> = autoSaver()
}
