package app.ui.content

import androidx.compose.runtime.Composer
import app.action.ActionButton
import app.dialog.SheetScopeAction
import app.dialog.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for app/ui/content/OptionsLambda.java while it is left out (its kind 0 calls CommentUi's
 * MapStylesSection, not written yet): its other kinds, the continue sheet's body that ComposeHelpers'
 * showContinueSheet builds, as that file runs them: a remembered SheetScopeAction kind 3 (the sheet
 * collapses) keyed on the scope and the sheet, then ActionButton.render(title, subtitle, it, onChange).
 * Gives way to OptionsLambda.java when it comes in.
 */
class OptionsLambda(
    @JvmField val title: String?,
    @JvmField val options: Any?,
    @JvmField val state: CoroutineScope,
    @JvmField val owner: SheetState,
    @JvmField val onChange: Function0<*>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-1251361878)
        val stateChanged = composer.changedInstance(state) or composer.changed(owner)
        var action = composer.rememberedValue()
        if (stateChanged || action === Composer.Empty) {
            action = SheetScopeAction(state, owner, 3)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        ActionButton.render(title, options as String?, action as Function0<*>, onChange, composer, 0)
    }
}
