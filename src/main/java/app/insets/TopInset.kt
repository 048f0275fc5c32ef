package app.insets

import androidx.core.graphics.Insets

/**
 * The top window inset a sheet's drag handler subtracts from the press position (ScreenLambda
 * branch 0); current() reads it at the moment of the press.
 */
fun interface TopInset {
    fun current(): Insets
}
