/*
 * Chooses what a folder message shows from its accent code. Accents 0 and 1 both draw the title
 * and subtitle as two lines, while any other accent draws only a share icon, and only when the
 * title equals the subtitle.
 */
package com.cyralor.app.ui.folder.access

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cyralor.app.R
import components.TwoLineText

private const val ACCENT_LOADING     = 0
private const val ACCENT_APP_BAR_SYNC = 1

@Composable
internal fun FolderMessageContent(title: String, subtitle: String, accent: Int) {
    when (accent) {
        ACCENT_LOADING -> TwoLineText(title, subtitle)
        ACCENT_APP_BAR_SYNC -> TwoLineText(title, subtitle)
        else -> if (title == subtitle) {
            // Marks the entry whose two values match
            Icon(painter = painterResource(R.drawable.ic_share), contentDescription = null)
        }
    }
}
