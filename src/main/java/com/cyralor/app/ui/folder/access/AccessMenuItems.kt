package com.cyralor.app.ui.folder.access

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icons of the two-button action bars (app.ui.content.TopBarActions kinds other than 0): edit and delete. */
object AccessMenuItems {
    @JvmField
    val menuItemEleven: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "Edit") }

    @JvmField
    val menuItemTwelve: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
}
