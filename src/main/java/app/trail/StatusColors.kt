package app.trail

import androidx.compose.ui.graphics.Color

/** The colour a reported trail status is shown in: open green, partly open amber, closed red, none gray. */
fun statusColor(status: Difficulty2): Color = when (status) {
    Difficulty2.OPEN -> Color(0xFF43A047)
    Difficulty2.PARTIALLY_OPEN -> Color(0xFFFFB300)
    Difficulty2.PERMANENTLY_CLOSED -> Color(0xFFE53935)
    Difficulty2.TEMPORARY_CLOSURE -> Color(0xFFFB8C00)
    Difficulty2.SEASONAL_CLOSURE -> Color(0xFFFB8C00)
    Difficulty2.IMPASSABLE -> Color(0xFFE53935)
    Difficulty2.NOT_REPORTED -> Color(0xFF9E9E9E)
}

object StatusColors {
    /** statusColor as a packed colour. */
    @JvmStatic
    fun colorFor(status: Difficulty2): Long = statusColor(status).value.toLong()
}
