package modifiers

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Keeps the screen's content inside the system bars. */
fun Modifier.screenInsets(): Modifier = safeDrawingPadding()

/** Lifts the content above the keyboard while it is open. */
fun Modifier.imeAwarePadding(): Modifier = imePadding()
