// The made-up name selection.SelectionSheet: the map's styles sheet in its compiled call form, as
// MapScreenContent2 calls it (content = `hd.c_2.i`, which ComposableThunk restarts: CommentUi's map styles
// sheet body in the app's sheet over the map's sheet state).
package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog.SheetState

object SelectionSheet {
    @JvmStatic
    fun content(
        state: SheetState?, selected: String?, onPremium: Function0<*>?, onSelect: Function1<*, *>?, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = hd.c_2.i(state, selected, onPremium, onSelect, modifier, composer, changed)
}
