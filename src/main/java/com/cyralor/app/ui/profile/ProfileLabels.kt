package com.cyralor.app.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * Fixed slots of the profile screens: the top bar of the profile scaffold and the labels of the dialog
 * buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ProfileComposables {
    @JvmField
    val topBar: @Composable () -> Unit = {
        TopAppBar(title = { Text("Profile") })
    }

    @JvmField
    val okLabel: @Composable RowScope.() -> Unit = { Text("Ok") }

    @JvmField
    val cancelLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }

    @JvmField
    val saveLabel: @Composable RowScope.() -> Unit = { Text("Save") }
}
