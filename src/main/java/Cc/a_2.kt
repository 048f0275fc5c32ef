@file:Suppress("UNCHECKED_CAST")

package Cc

import androidx.compose.runtime.MutableState

/**
 * Merged one-argument lambda; [kind] selects the body. Kind 8 is an option picker's choice (EditScreenContent's
 * picker form): the chosen label is shown ([state]) and the value [values] maps it to goes to [callback].
 */
class a_2(
    @JvmField val callback: Function1<*, *>,
    @JvmField val values: Map<*, *>,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(choice: Any?) {
        state.value = choice
        (callback as Function1<Any?, Any?>).invoke(values[choice])
    }
}
