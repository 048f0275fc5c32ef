package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clips to [shape] (the trail sheet's body, SheetComposeContent kind 1); the first commit lacks it. */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)
