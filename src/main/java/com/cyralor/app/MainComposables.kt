package com.cyralor.app

import androidx.compose.runtime.Composable

/** MainActivity's singleton composables (MainContentLambda id 0 reads [content]). */
object MainComposables {
    /**
     * The activity's content under the message host: the permission gate, then the main navigation. The
     * activity starts with no home screen arguments; deep links arrive through the view model.
     */
    val content: @Composable () -> Unit = { PermissionScreen(navArgs = NoneOption.INSTANCE) }
}
