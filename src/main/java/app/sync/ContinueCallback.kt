@file:Suppress("UNCHECKED_CAST")

package app.sync

import androidx.compose.runtime.MutableState

/**
 * The continue action DeferredTask (kind 3) hands a prompt: when the user continues, [onContinue] gets
 * the prompt's [state] value. [code] tells the prompts apart.
 */
class ContinueCallback(
    @JvmField val code: Int,
    @JvmField val onContinue: Function1<Any?, Any?>,
    @JvmField val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        onContinue.invoke(state.value)
    }
}
