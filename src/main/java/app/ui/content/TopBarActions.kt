/*
 * Supplies top bar icon buttons in two layouts picked by kind. Kind 0 returns from inside the
 * when, and every other kind falls through to the code after it. Kind 0 shows each button only
 * when its callback is present. The other kinds always emit both buttons, using the
 * AccessMenuItems icons.
 */
package app.ui.content

import app.functions.ComposeFunction3
import androidx.compose.runtime.Composer
import app.ui.graphics.ClickableHelper
import com.cyralor.app.ui.folder.access.AccessMenuItems

class TopBarActions(
    val onNavigationClick: Function0<Unit>?,
    val onActionClick: Function0<Unit>?,
    val kind: Int
) : ComposeFunction3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer: Composer = p2 as Composer
                val flags: Int = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The navigation button is conditional, so it sits in a replace group; this
                    // keeps the action button's slot position the same whether or not a navigation
                    // callback is present.
                    composer.startReplaceGroup(2143529665)
                    if (onNavigationClick !== null) {
                        ClickableHelper.iconButton(
                            onNavigationClick,
                            null,
                            false,
                            null,
                            null,
                            SuspendAction.navigationIcon,
                            composer,
                            196608,
                            30
                        )
                    }
                    composer.end(false)
                    // The action button appears only when onActionClick is present and uses
                    // SuspendAction.actionIcon as its content.
                    if (onActionClick !== null) {
                        ClickableHelper.iconButton(
                            onActionClick,
                            null,
                            false,
                            null,
                            null,
                            SuspendAction.actionIcon,
                            composer,
                            196608,
                            30
                        )
                    }
                }
                return Unit
            }
        }

        // Any kind other than 0 reaches this point. Both buttons are emitted on every non-skipped
        // pass, with the callbacks passed exactly as stored.
        val composer2: Composer = p2 as Composer
        val flags2: Int = (p3 as Number).toInt()
        if ((flags2 and 0x11) == 16 && composer2.canSkip()) {
            composer2.skipToGroupEnd()
        } else {
            ClickableHelper.iconButton(
                onNavigationClick,
                null,
                false,
                null,
                null,
                AccessMenuItems.menuItemEleven,
                composer2,
                196608,
                30
            )
            ClickableHelper.iconButton(
                onActionClick,
                null,
                false,
                null,
                null,
                AccessMenuItems.menuItemTwelve,
                composer2,
                196608,
                30
            )
        }
        return Unit
    }
}
