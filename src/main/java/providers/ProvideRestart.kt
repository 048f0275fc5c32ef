package providers

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.ui.common.WindowStyle

/** The restart block of WindowStyle.provideContentStyle (kind 0): composes it again with the same values. */
class ProvideRestart(
    val color: Long,
    val textStyle: TextStyle,
    val content: kotlin.jvm.functions.Function2<*, *, *>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        WindowStyle.provideContentStyle(color, textStyle, content, composer, n0.d_2.Y(this.changed or 1))
    }
}
