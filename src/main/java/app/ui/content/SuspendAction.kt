package app.ui.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon content of ContentSlot's kind 0 icon button. */
object SuspendAction {
    /** A close (dismiss) icon. */
    @JvmField
    val primaryIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
