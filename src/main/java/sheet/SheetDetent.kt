package sheet

/** How high a modal sheet stands when it opens (ContentLayout's RouteContent). */
sealed interface SheetDetent

/** At [fraction] of the screen's height. */
data class FractionDetent(val fraction: Float) : SheetDetent
