package G4

import A0.r_2
import androidx.compose.runtime.Composer
import app.serial.ContentBox

/** The recomposition entry of AppHelpers.ContentBox (kind 1): its modifier and content with its changed flags. */
class Q_2(
    @JvmField val modifier: r_2,
    @JvmField val content: v0.a_2,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ContentBox(modifier, content, composer, n0.d_2.Y(changed or 1))
    }
}
