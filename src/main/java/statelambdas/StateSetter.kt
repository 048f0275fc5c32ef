package statelambdas

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: writes each new value into [state]. [kind] is the merged class's branch. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
