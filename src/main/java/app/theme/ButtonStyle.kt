package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text style of a button's label: material3's label style for buttons (labelLarge). */
val Typography.buttonStyle: TextStyle get() = labelLarge
