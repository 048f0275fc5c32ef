package app.ui.content

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon content of ContentSlot's kind 0 icon button, and of the waypoint card's previous/next buttons (TopBarActions kind 0). */
object SuspendAction {
    /** A close (dismiss) icon. */
    @JvmField
    val primaryIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }

    /** The previous waypoint's button. */
    @JvmField
    val navigationIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous") }

    /** The next waypoint's button. */
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next") }
}
