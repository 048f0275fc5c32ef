package theme

import androidx.compose.ui.graphics.Color

/** Background of the paywall's plan comparison card, a dark grey on the paywall's black. */
val CardBackground = Color(0xFF1F1F1F)
