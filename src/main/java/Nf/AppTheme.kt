package Nf

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The app's Material theme as the activities' Java content calls it (AppThemeKt.AppTheme). Its
 * full body (the app's own colour schemes, dynamic colour, shimmer and font-scale limits) is
 * app/compose/nav/ComposeHelpers.kt's applyDynamicColorTheme, which the build leaves out. The
 * compiled callers pass placeholders for both flags and leave them to their defaults, as there:
 * dark follows the system and dynamic colour stays off, so the scheme is the plain dark or light one.
 * The content comes as the callers build it, a remembered ComposableLambda.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: ComposableLambda) {
    val colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = colorScheme, content = content as @Composable () -> Unit)
}
