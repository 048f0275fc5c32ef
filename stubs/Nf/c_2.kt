// Stands in for the minified name `Nf.c_2`: app/compose/nav/ComposeHelpers.kt's class (ComposeUtilsAlias) as
// app/animation/ComposableThunk kind 8, app/ui2/ActionRow and AppHelpers.kt call it: `b(state, onContinue, modifier,
// title, subtitle, composer, changed)` is its showContinueSheet, `y(composer)` its rememberState (the pending action
// of a confirm dialog) and `c(state, title, action, modifier, composer, changed)` its showActionDialog.
package Nf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.nav.ComposeUtilsAlias
import app.ui2.ContentHolder

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(state: G4.o?, onContinue: Function0<*>?, modifier: A0.r_2?, title: String?, subtitle: String?, composer: Composer, changed: Int) =
        ComposeUtilsAlias.showContinueSheet(state!!, onContinue as Function0<Unit>, modifier, title, subtitle, composer, changed)

    @JvmStatic
    fun y(composer: Composer): ContentHolder = ComposeUtilsAlias.rememberState(composer)

    @JvmStatic
    fun c(state: ContentHolder, title: String?, action: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        ComposeUtilsAlias.showActionDialog(state, title, action, modifier, composer, changed)
}
