/*
 * Draws either the inside of the share card or the label of the share button. Which one it draws
 * depends on the case number fixed when the object is built. The two shared instances in the
 * companion cover both cases, so callers can pass them as content without creating new objects.
 */
package app.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyralor.app.R

// Content of the share card (0) and of the share button (1).
internal class ShareButtonContent(private val caseIndex: Int) {
    @Composable
    operator fun invoke(receiver: Any?) {
        when (caseIndex) {
            // The card row has 16 dp of padding on every side and an 8 dp gap between the 24 dp
            // share icon and the "Share Link" text.
            0 -> {
                Row(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // "Copy" is the icon's content description, which accessibility services read
                    // aloud.
                    Icon(
                        painterResource(R.drawable.ic_share),
                        "Copy",
                        Modifier.size(24.dp),
                    )
                    Text("Share Link")
                }
            }
            else -> {
                Text("Share")
            }
        }
    }

    /**
     * Each instance is created once and then reused, one for case 0 and one for case 1.
     */
    companion object {
        val outlinedCardInstance = ShareButtonContent(0)

        val buttonInstance = ShareButtonContent(1)
    }
}
