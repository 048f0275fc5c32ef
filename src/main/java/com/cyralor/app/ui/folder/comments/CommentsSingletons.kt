/*
 * Holds the comments screen's back button as a fixed composable, where a click goes to the
 * activity's OnBackPressedDispatcher so any enabled back callbacks get it first.
 */
package com.cyralor.app.ui.folder.comments

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** Fixed slots of the comments screen: [navigationIcon] is its top bar's back button. */
object CommentsSingletons {
    /**
     * The owner is read from composition, and if none is provided the safe calls make the click do
     * nothing.
     */
    private val backButton: @Composable () -> Unit = {
        val owner = LocalOnBackPressedDispatcherOwner.current
        IconButton(onClick = { owner?.onBackPressedDispatcher?.onBackPressed() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
    }

    @JvmField
    val navigationIcon: v0.a_2 = v0.a_2(-1820393711, backButton, false)
}
