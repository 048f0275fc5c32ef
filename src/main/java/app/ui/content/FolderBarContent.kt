/*
 * Supplies composable bodies for a folder screen, chosen by `variant`: 0 draws a button using
 * TextStyleTokens.upgradeButtonContent, 1 draws a top bar tied to a TopAppBarScrollBehavior, and 2
 * and every other value draw an icon button with the sort or more icon. Each body gets the
 * Composer as its second argument and a change mask as its third, and skips to the group end when
 * the mask test passes and the composer is skipping. The stored `action` is the click handler of
 * variants 0, 2 and the else branch, and reaches variant 1 through a remembered ContentSlot.
 */
package app.ui.content

import app.links.LinkComposables
import app.runner.ModifierCompanion
import androidx.compose.runtime.Composer
import app.slots.ComposableLambdas
import app.ui.graphics.ClickableHelper
import androidx.compose.material3.TopAppBarScrollBehavior
import app.ui.graphics.Components
import com.cyralor.app.ui.folder.FolderComposableSingletons

/**
 * Only variant 1 reads p1, which must then be a TopAppBarScrollBehavior; every variant needs p2 to
 * be a Composer and p3 a Number holding the change mask.
 */
class FolderBarContent(val variant: Int, val action: Function0<Unit>) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    // A mask of 16 passes the test and gets here if the composer is skipping,
                    // while 17 gives 17 and always takes the else branch.
                    composer.skipToGroupEnd()
                } else {
                    val sub = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f), 16)
                    val colors = TextStyleTokens.upgradeButtonContent
                    ClickableHelper.button(this.action, sub, false, null, null, null, null, null, null, colors, composer, 805306416, 508)
                }
                return
            }
            1 -> {
                val componentState = p1 as TopAppBarScrollBehavior
                val paddingValues = p2 as Composer
                val maskIndex = (p3 as Number).toInt()

                var actualMask = maskIndex
                // The composer is asked whether componentState changed only when the caller left
                // bits 1 and 2 unset; it adds 4 if the state changed and 2 if not, so mask 0 with
                // a changed state becomes 4.
                if ((maskIndex and 6) == 0) {
                    val isChanged = if (paddingValues.changed(componentState)) 4 else 2
                    actualMask = maskIndex or isChanged
                }

                // Skipping needs the masked value 18; mask 2 from the step above gives 2, so the
                // body recomposes.
                if ((actualMask and 19) == 18 && paddingValues.isSkipping()) {
                    paddingValues.skipToGroupEnd()
                } else {
                    val scopeInstance = ComposableLambdas.rememberLambda(-77800674, paddingValues, ContentSlot(1, this.action))
                    // Bits 1 to 3 of actualMask move to bits 22 to 24 and are combined with 390;
                    // for example actualMask 4 gives 8,388,608, or 390 = 8,388,998.
                    Components.show(LinkComposables.content, null, scopeInstance, null, 0.0f, null, null, componentState, paddingValues, ((actualMask shl 21) and 29_360_128) or 390, 122)
                }
                return
            }
            2 -> {
                val composerItem = p2 as Composer
                val flags = (p3 as Number).toInt()

                if ((flags and 17) == 16 && composerItem.isSkipping()) {
                    composerItem.skipToGroupEnd()
                } else {
                    // This branch and the else branch differ only in the icon lambda, so any
                    // variant below 0 or above 2 gets the more icon.
                    val content = FolderComposableSingletons.sortIconLambda
                    ClickableHelper.iconButton(this.action, null, false, null, null, content, composerItem, 196608, 30)
                }
                return
            }
            else -> {
                val composerItemAlt = p2 as Composer
                val flagsAlt = (p3 as Number).toInt()

                if ((flagsAlt and 17) == 16 && composerItemAlt.isSkipping()) {
                    composerItemAlt.skipToGroupEnd()
                } else {
                    val contentAlt = FolderComposableSingletons.moreIconLambda
                    ClickableHelper.iconButton(this.action, null, false, null, null, contentAlt, composerItemAlt, 196608, 30)
                }
                return
            }
        }
    }
}
