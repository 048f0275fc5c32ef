// Stands in for the minified name `Nf.c_2`: app/compose/nav/ComposeHelpers.kt's class (ComposeUtilsAlias) as
// app/animation/ComposableThunk kind 8 and app/ui2/ActionRow call it: `b(state, onContinue, modifier, title,
// subtitle, composer, changed)` is its showContinueSheet.
package Nf

import androidx.compose.runtime.Composer
import app.compose.nav.ComposeUtilsAlias

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(state: G4.o?, onContinue: Function0<*>?, modifier: A0.r_2?, title: String?, subtitle: String?, composer: Composer, changed: Int) =
        ComposeUtilsAlias.showContinueSheet(state!!, onContinue as Function0<Unit>, modifier, title, subtitle, composer, changed)
}
