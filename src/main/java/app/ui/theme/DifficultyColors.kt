package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The difficulty scale's gradient, easier (left) to harder (right), behind its white labels. */
val DifficultyGradientColors: List<Color> = listOf(Color(0xFF388E3C), Color(0xFFF9A825), Color(0xFFC62828))
