// Stands in for the made-up name `app.theme.ColorSchemes` (material3): the colour scheme read from
// LocalColorScheme, as the caller takes its tokens from it.
package app.theme

import androidx.compose.material3.ColorScheme

object ColorSchemes {
    /** The scheme in effect: the one the composition provides. */
    @JvmStatic
    fun resolve(scheme: ColorScheme): ColorScheme = scheme
}
