@file:Suppress("UNCHECKED_CAST")

package app.callbacks

import androidx.compose.runtime.MutableState
import app.ui2.ContentHolder

/**
 * The "Save changes" click of the list edit screen (kind 3): the edited values held in [state] go
 * to [onChange], and any prompt the [holder] still shows is closed.
 */
class CallbackAction(
    @JvmField val holder: ContentHolder?,
    @JvmField val onChange: kotlin.jvm.functions.Function1<*, *>?,
    @JvmField val state: MutableState<*>?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (onChange as ((Any?) -> Any?)?)?.invoke(state?.value)
        holder?.setContent(null)
    }
}
