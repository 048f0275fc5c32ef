package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.trail.Difficulty
import app.trail.RouteDifficultyColorFunction

/**
 * The consensus card's difficulty scale (DifficultyFeedbackContent kind 1), from "Easier" on the left to
 * "Harder" on the right: the trail difficulty bands' colours, easy to severe (the first commit has no values).
 */
val DifficultyGradientColors: List<Color> = listOf(Difficulty.EASY, Difficulty.DIFFICULT, Difficulty.SEVERE).map(RouteDifficultyColorFunction)
