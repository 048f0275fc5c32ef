@file:Suppress("UNCHECKED_CAST")

package app.folder.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The folder details' offline notice (OfflineMessage of the left-out FolderDetailsKt.kt), called as
 * (changed, composer): a framed box saying there is no connection and how to get the full details.
 */
fun OfflineMessage(changed: Int, composer: Composer) {
    val body: @Composable () -> Unit = {
        val noticeColor = MaterialTheme.colorScheme.tertiary
        Column(
            modifier = Modifier
                .border(1.dp, noticeColor, MaterialTheme.shapes.medium)
                .background(noticeColor.copy(alpha = 0.1f), MaterialTheme.shapes.medium)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Icon(Icons.Filled.Warning, contentDescription = null, modifier = Modifier.size(24.dp), tint = LocalContentColor.current)
                Text(text = "No Internet Connection", fontWeight = FontWeight.Bold)
            }
            Text(
                text = "Next time you have an internet connection download the entire State in the Offline tab to display full details!",
                fontStyle = FontStyle.Italic,
            )
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
