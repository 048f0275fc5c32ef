/*
 * Holds fixed composable slots for the folder access screen, each lambda built once so every use
 * shares the same instance. The floating action has two text and icon pairs, "Invite" with a plus
 * and "Share" with the share icon, and the file-wide deprecation suppression covers the
 * non-mirrored ArrowBack icon.
 */
@file:Suppress("DEPRECATION")

package com.cyralor.app.ui.folder.access

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.config.NavigationHostKt

/** FolderScreenSlots' fixed slots: the floating actions' texts and icons, the share icon, and back. */
object FolderAccessSlotContent {
    @JvmField
    val ownerFabText: @Composable () -> Unit = { Text("Invite") }

    /**
     * A null contentDescription keeps the icon silent for screen readers, so the paired text has
     * to carry the meaning.
     */
    @JvmField
    val ownerFabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }

    @JvmField
    val memberFabText: @Composable () -> Unit = { Text("Share") }

    @JvmField
    val memberFabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null) }

    @JvmField
    val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = "Share") }

    /**
     * The navigator is read during composition and captured by the click, and navigateUp's Boolean
     * result is ignored.
     */
    @JvmField
    val navigationIcon: @Composable () -> Unit = {
        val navigator = NavigationHostKt.currentNavigator(NavigationHostKt.LocalNavigators, currentComposer)
        IconButton(onClick = { navigator.mNavController.navigateUp() }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
        }
    }
}
