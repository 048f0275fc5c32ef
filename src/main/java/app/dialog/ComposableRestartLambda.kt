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
        if (kind == 10) {
            // The profile screen's own restart scope (AppHelpers.ProfileScreen's): it is re-run as its
            // compiled call, the same group it began, with the defaults already computed (bit 0).
            app.util5.AppHelpers.ProfileScreen(target as com.cyralor.app.ui.profile.ProfileViewModel?, composer,
                runtime.ComposeUtils.changedFlags(flags or 1))
            return
        }
        val content: @Composable () -> Unit = { ComposableWrapper(target, flags, kind).render() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
