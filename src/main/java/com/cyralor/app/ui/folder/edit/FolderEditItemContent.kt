package com.cyralor.app.ui.folder.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTypography

/**
 * Content builders for the folder edit screen.
 */
internal object FolderEditItemContent {

    /**
     * Title item: Section header for folder title input.
     */
    @JvmField val TITLE_ITEM: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Title",
            style = AppTypography.getCaptionStyle(MaterialTheme.typography),
        )
    }

    /**
     * Spacer after title section.
     */
    @JvmField val SPACER_16_A: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Overview item: Section header for folder overview input.
     */
    @JvmField val OVERVIEW_ITEM: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Overview",
            style = AppTypography.getCaptionStyle(MaterialTheme.typography),
        )
    }

    /**
     * Spacer after overview section.
     */
    @JvmField val SPACER_16_B: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Same 16 dp height as the other spacers, but a separate value, so changing one height leaves
     * the others unchanged.
     */
    @JvmField val SPACER_16_C: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Fourth 16 dp gap. The list spacing comes from these values and SPACER_32, not from any
     * arrangement on the list.
     */
    @JvmField val SPACER_16_D: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Label of the Done text button.
     */
    @JvmField val DONE_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "Done")
    }

    /**
     * Bottom spacer.
     */
    @JvmField val SPACER_32: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }
}
