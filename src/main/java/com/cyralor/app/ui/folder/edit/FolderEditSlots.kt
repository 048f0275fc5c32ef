@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Fixed slots of the folder edit sheets. */
object FolderEditSlots {
    /** Label of the reorder sheet's button. */
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Unit> = label("Done")

    private fun label(text: String): Function3<RowScope, Composer, Int, Unit> {
        val slot: @Composable RowScope.() -> Unit = { Text(text) }
        return slot as Function3<RowScope, Composer, Int, Unit>
    }
}
