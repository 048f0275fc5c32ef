/*
 * Lazy-list item content, shared as one object, that draws FolderActionComposables.FolderHeader.
 */
package com.cyralor.app.ui.folder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import folderactions.FolderActionComposables

object FolderHeaderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Redrawing is skipped only when the flags under mask 17 equal 16 and the composer can
        // skip.
        if ((p3 and 17) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            FolderActionComposables.FolderHeader(0, p2)
        }
    }
}
