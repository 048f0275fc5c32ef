package components

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The home lists' section title style, read as a property (the same style as [sectionHeaderStyle]). */
val Typography.sectionTitle: TextStyle
    get() = sectionHeaderStyle()
