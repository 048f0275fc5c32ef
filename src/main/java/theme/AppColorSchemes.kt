package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The app's fixed colour schemes (ComposeHelpers.kt applyDynamicColorTheme, nextColorScheme). The first
 * commit holds no colour values for them, so they are Material's baseline dark and light schemes.
 */
object AppColorSchemes {
    @JvmField
    val dark: ColorScheme = darkColorScheme()

    @JvmField
    val light: ColorScheme = lightColorScheme()
}
