/*
 * Draws a folder sheet for a sheet handle, and kind changes only the group key and the
 * CallbackAdapter code, 2 for kind 0 and 25 otherwise. Each branch folds the handle's change state
 * into the caller's bits, skips when nothing changed, and otherwise remembers a CallbackAdapter
 * around onDismiss before handing it to FolderSheets.FolderSheet.
 */
package com.cyralor.app.ui.folder

import actions.CallbackAdapter
import androidx.compose.runtime.Composer
import sheets.SheetHandle
import sheetui.FolderSheets

class FolderSheetContent(
    val kind: Int,
    val onDismiss: Function1<*, *>,
) : (SheetHandle, Composer, Int) -> Unit {
    override fun invoke(sheetState: SheetHandle, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // The composer is asked only when the caller left the handle's bits (mask 6)
                // unset; 4 means changed and 2 means unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(sheetState)) 4 else 2)
                }
                // Skips only when the handle is unchanged (2), the caller set 16 and bit 0 is
                // clear, for example dirty 0x12 masked with 0x13 gives 18.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1287249142)
                    val onDismiss = this.onDismiss
                    val dismissChanged = composer.changed(onDismiss)
                    var callback = composer.rememberedValue()
                    // The adapter is built on first composition and rebuilt only when onDismiss
                    // changes, so FolderSheet receives a stable callback.
                    if (dismissChanged || callback === Composer.Empty) {
                        callback = CallbackAdapter(2, onDismiss)
                        composer.updateRememberedValue(callback)
                    }
                    val dismissCallback = callback as Function1<*, *>
                    composer.endReplaceGroup()
                    // Only the handle's bits (0xe) are forwarded, so FolderSheet can skip when the
                    // handle is unchanged.
                    FolderSheets.FolderSheet(sheetState, dismissCallback, null, composer, dirty and 0xe)
                }
            }
            else -> {
                // Follows the same steps as kind 0, with its own group key and adapter code 25.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(sheetState)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-2054982234)
                    val onDismiss = this.onDismiss
                    val dismissChanged = composer.changed(onDismiss)
                    var callback = composer.rememberedValue()
                    if (dismissChanged || callback === Composer.Empty) {
                        callback = CallbackAdapter(25, onDismiss)
                        composer.updateRememberedValue(callback)
                    }
                    val dismissCallback = callback as Function1<*, *>
                    composer.endReplaceGroup()
                    FolderSheets.FolderSheet(sheetState, dismissCallback, null, composer, dirty and 0xe)
                }
            }
        }
    }
}
