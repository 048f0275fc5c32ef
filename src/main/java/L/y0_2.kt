package L

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.ReviewUtils

/** The restart block of the review list's content box ([kind] 1: ReviewUtils.contentBox). */
class y0_2(
    private val modifier: Modifier,
    private val content: v0.a_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ReviewUtils.contentBox(modifier, content, composer, n0.d_2.Y(changed or 1))
    }
}
