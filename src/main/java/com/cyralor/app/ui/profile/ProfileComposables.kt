/*
 * Supplies the profile screen's Compose pieces as lambda values instead of functions, so they can
 * be passed straight to slots that take content. They cover the top bar, list items with
 * LazyItemScope receivers, and button labels with RowScope receivers.
 */
package com.cyralor.app.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import content.ProfileTitle
import locals.LocalActionHandlers
import app.util5.ProfileFooter

/**
 * The scroll behavior is passed unchanged to TopAppBar, and the context is read at composition
 * time so that ProfileTitle gets the current one.
 */
@OptIn(ExperimentalMaterial3Api::class)
val profileTopBar: @Composable (TopAppBarScrollBehavior) -> Unit = { scrollBehavior ->
    val context = LocalContext.current
    TopAppBar(title = { ProfileTitle(context) }, scrollBehavior = scrollBehavior)
}

/**
 * No progress value is given, so LinearProgressIndicator draws its indeterminate form across the
 * full width.
 */
val horizontalDivider: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}

/**
 * Draws exactly the same indicator as horizontalDivider.
 */
val verticalDivider: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}

/**
 * The RowScope receiver lets this lambda, and the two label lambdas below it, be passed directly
 * as button content.
 */
val buttonLatest: @Composable RowScope.() -> Unit = {
    Text("Ok")
}

val footerItem: @Composable LazyItemScope.() -> Unit = {
    ProfileFooter()
}

val buttonLatestCancel: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}

val buttonLatestCompose: @Composable RowScope.() -> Unit = {
    Text("Confirm")
}

/**
 * The handler is the first entry of LocalActionHandlers, or null if that list is empty. Because
 * remember is keyed on the handler, the click lambda is rebuilt only when the handler changes.
 */
val linkItem: @Composable LazyItemScope.() -> Unit = {
    val handler = LocalActionHandlers.current.firstOrNull()
    val onClick = remember(handler) { HandlerClick(handler, 0) }
    ListItem(
        headlineContent = linkHeadline,
        modifier = Modifier.clickable(onClick = onClick),
        trailingContent = trailingIcon,
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.background),
    )
}
