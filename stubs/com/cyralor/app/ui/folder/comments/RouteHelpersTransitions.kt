// Stands in for `app.trail.RouteHelpers.togetherWith` as the comments screen calls it (TransitionLambda):
// Compose animation's EnterTransition togetherWith ExitTransition (a ContentTransform).
package com.cyralor.app.ui.folder.comments

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import app.trail.RouteHelpers

fun RouteHelpers.togetherWith(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
