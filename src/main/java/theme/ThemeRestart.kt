package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.nav.ComposeUtilsAlias

/** The restart block of ComposeHelpers.kt applyDynamicColorTheme (the app theme): the theme again over [content]. */
class ThemeRestart(
    @JvmField val darkTheme: Boolean,
    @JvmField val dynamicColor: Boolean,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUtilsAlias.applyDynamicColorTheme(darkTheme, dynamicColor, content, composer, runtime.ComposeUtils.changedFlags(this.changed or 1))
    }
}
