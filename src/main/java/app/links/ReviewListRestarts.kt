// The restart blocks of the review list's pieces (app/util/ReviewUtils.kt), what the Compose compiler
// generates for a restartable composable: each composes its function again with the arguments it was
// given and the caller's changed flags. (The header's is the first commit's app/links/ScreenDispatchLambda.java
// kind 0.)
package app.links

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.ReviewUtils

/** primaryButton's restart block. */
class ButtonRestartLambda(
    private val modifier: Modifier?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ReviewUtils.primaryButton(modifier, onClick, composer, n0.d_2.Y(changed or 1), defaults)
    }
}

/** reviewsHeader's restart block, as ReviewUtils names it: ScreenDispatchLambda kind 0 (modifier, changed, kind). */
typealias HeaderRestartLambda = ScreenDispatchLambda
