package statelambdas

import androidx.compose.runtime.MutableState

/** A dialog's submit action: hands the current value of [state] to [onSubmit]. [kind] is the merged class's branch. */
class SubmitLambda(private val kind: Int, private val onSubmit: Function1<*, *>, private val state: MutableState<Any?>) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSubmit as Function1<Any?, Any?>).invoke(state.value)
    }
}
