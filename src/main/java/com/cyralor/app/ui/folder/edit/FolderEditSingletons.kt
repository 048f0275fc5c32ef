package com.cyralor.app.ui.folder.edit

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The folder screens' shared composable lambdas that capture nothing. */
object FolderEditSingletons {
    /** The top bar's back button: it goes back as the system back does. */
    @JvmField
    val NAVIGATION_ICON: @Composable () -> Unit = { BackButton() }
}

@Composable
private fun BackButton() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(onClick = { dispatcher?.onBackPressed() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
