/*
 * Fills the lazy list viewport's height with a centred placeholder text, so a single item takes up
 * the whole visible area.
 */
package com.cyralor.app.ui.folder.comments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text

@Composable
internal fun LazyItemScope.EmptyCommentsItem() {
    Box(
        Modifier
            .fillParentMaxHeight()
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "No comments yet")
    }
}
