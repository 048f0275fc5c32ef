package app.lists

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed pieces of the lists screen header. */
object ListsHeaderContent {
    /** Label of the header's text button that opens the new-list dialog. */
    val newListButton: @Composable RowScope.() -> Unit = { Text("New list") }
}
