// Stands in for the minified merged static class `Gc.h_2` as app/animation/ComposableThunk kind 5 calls it:
// `h(details, result, modifier, onOpen, onClose, composer, changed)` is the home section
// (app.sections.SectionViews.showSection, which HomeScreenContent calls with the same arguments).
package Gc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic
    fun h(details: Za.v_2?, result: Qb.d_2?, modifier: Modifier?, onOpen: Db.d_2?, onClose: Db.d_2?, composer: Composer, changed: Int) =
        app.sections.SectionViews.showSection(details, result, modifier, onOpen, onClose, composer, changed)
}
