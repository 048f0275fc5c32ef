package com.cyralor.app.ui.folder

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cyralor.app.R

/** Text and icon of the lists screen's extended "Create New List" button. */
object FolderFabContent {
    val text: @Composable () -> Unit = { Text("Create New List") }
    val icon: @Composable () -> Unit = { Icon(painterResource(R.drawable.baseline_add_24), contentDescription = null) }
}
