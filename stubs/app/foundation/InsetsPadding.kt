// Stands in for the made-up name `app.foundation.insetsPadding(modifier, insets)`: foundation-layout's
// Modifier.windowInsetsPadding(insets), in its static call form.
package app.foundation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
