package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A recompose scope's restart block for a ComposableWrapper screen: re-renders the screen of [kind]
 * for [target] in the given composer.
 */
class ComposableRestartLambda(val target: Any?, val flags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ComposableWrapper(target, flags, kind).render() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
