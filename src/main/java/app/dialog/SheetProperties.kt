package app.dialog

import androidx.compose.foundation.layout.WindowInsets

/** The insets the sheet's panel keeps clear of (window insets, as for a bottom sheet's content). */
typealias SheetInsets = WindowInsets

/** How the sheet may be dismissed: with [dismissOnClickOutside], a tap outside the panel collapses it. */
data class SheetProperties(val dismissOnClickOutside: Boolean = true)
