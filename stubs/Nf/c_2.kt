// Stands in for `Nf.c_2`, the compiled class of app/compose/nav/ComposeHelpers.kt (left out), for the members
// AppHelpers.kt calls: `y(composer)` = its rememberState (a remembered app.ui2.ContentHolder, the pending
// action of a confirm dialog) and `c(state, title, action, modifier, composer, changed)` = its
// showActionDialog, handed on to app.cards.CardViews.HolderCard (that file's stand-in).
package Nf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.CardViews
import app.ui2.ContentHolder

object c_2 {
    @JvmStatic
    fun y(composer: Composer): ContentHolder {
        composer.startReplaceGroup(897593298)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = ContentHolder()
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        return remembered as ContentHolder
    }

    @JvmStatic
    fun c(state: ContentHolder, title: String?, action: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        CardViews.HolderCard(state, title, action, modifier, composer, changed)
}
