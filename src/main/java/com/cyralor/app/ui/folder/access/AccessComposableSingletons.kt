@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.access

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Fixed slots of the folder access screen. */
object AccessComposableSingletons {
    /** Label of the empty member list's button, which opens the share sheet. */
    @JvmField
    val emptyStateButtonContent: Function3<RowScope, Composer, Int, Unit> = label("Share list")

    private fun label(text: String): Function3<RowScope, Composer, Int, Unit> {
        val slot: @Composable RowScope.() -> Unit = { Text(text) }
        return slot as Function3<RowScope, Composer, Int, Unit>
    }
}
