package app.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon contents of ContentSlot's icon buttons. */
object MenuComposables {
    /** Kind 1, the navigation icon of a top bar: the back arrow. */
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
}
