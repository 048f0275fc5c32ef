package com.cyralor.app.ui.folder.access

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed slots of the folder access screen. */
object AccessComposableSingletons {
    /** Label of the empty member list's button, which opens the share sheet. */
    @JvmField
    val emptyStateButtonContent: @Composable RowScope.() -> Unit = { Text("Share list") }
}
