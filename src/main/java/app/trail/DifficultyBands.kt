package app.trail

import androidx.compose.ui.graphics.Color

// A technical rating's band (the same bands as Trail's rating labels): 9 and above Extreme, 7–8 Severe,
// 5–6 Difficult, 3–4 Moderate, 1–2 Easy, 0 or below Unknown.

/** The band name of a technical rating, e.g. 6 gives "Difficult". */
fun difficultyLabel(rating: Int): String = when {
    rating >= 9 -> "Extreme"
    rating >= 7 -> "Severe"
    rating >= 5 -> "Difficult"
    rating >= 3 -> "Moderate"
    rating >= 1 -> "Easy"
    else -> "Unknown"
}

/** The band's colour as a packed Compose colour (the map's difficulty colours); Unknown is gray. */
fun difficultyColor(rating: Int): Long = when {
    rating >= 9 -> 0xFF212121
    rating >= 7 -> 0xFFE53935
    rating >= 5 -> 0xFFFB8C00
    rating >= 3 -> 0xFF1E88E5
    rating >= 1 -> 0xFF43A047
    else -> 0xFF9E9E9E
}.let { argb -> Color(argb).value.toLong() }
