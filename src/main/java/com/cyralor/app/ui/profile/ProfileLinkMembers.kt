package com.cyralor.app.ui.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.folder.nav.ScreenDestination
import app.navigation.NavigationHelper

/**
 * The profile list's link row (linkItem): kind 0 opens the help centre with [handler], the
 * navigator of the enclosing NavHost; with no navigator the click does nothing.
 */
class HandlerClick(private val handler: NavigationHelper?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler?.navigate(ScreenDestination.help) {}
    }
}

/** The link row's headline. */
val linkHeadline: @Composable () -> Unit = {
    Text("Help Center")
}

/** The link row's trailing chevron. */
val trailingIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
}
