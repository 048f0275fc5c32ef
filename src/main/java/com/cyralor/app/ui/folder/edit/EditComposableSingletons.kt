package com.cyralor.app.ui.folder.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The folder edit list's item lambdas that capture nothing. */
object EditComposableSingletons {
    /** The list's footer: room below the last row so it clears the screen's bottom bar. */
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(88.dp)) }
}
