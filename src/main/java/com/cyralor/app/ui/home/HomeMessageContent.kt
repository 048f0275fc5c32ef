/*
 * Draws a short text message in one of three styles chosen by kind. Kind 0 is a padded section
 * header, kind 1 is a row with an icon and a failure message built from the text, and other kinds
 * are a padded titleMedium line. The scope argument is not read in any branch, so it only lets
 * callers invoke this from different receivers.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import components.sectionHeaderStyle
import java.util.Locale

class HomeMessageContent(
    private val text: String,
    private val kind: Int,
) {
    // The receiver is a LazyItemScope for kinds 0 and 2 and the card's ColumnScope for kind 1.
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Kind 0 shows the text unchanged in the section header style with 16 dp padding on
            // every side.
            0 -> {
                Text(
                    text = text,
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.sectionHeaderStyle(),
                )
            }

            1 -> {
                // Nothing in this row is clickable, and the "Tap to retry" line is plain text.
                Row(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a null contentDescription the icon is decorative, and the title text
                    // carries the meaning for accessibility.
                    Icon(
                        painter = painterResource(2131230871),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                    Column {
                        // The text is lowercased with Locale.ROOT so the result does not depend on
                        // the device locale. For example, "Trails" gives "Failed to load trails".
                        Text(
                            text = "Failed to load " + text.lowercase(Locale.ROOT),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = "Tap to retry",
                        )
                    }
                }
            }

            else -> {
                // Every kind other than 0 or 1, negative values included, lands here.
                Text(
                    text = text,
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
