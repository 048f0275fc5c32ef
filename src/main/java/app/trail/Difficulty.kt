package app.trail

/** A trail or route difficulty, sent by name; [value] is its text. */
enum class Difficulty(val value: String) {
    EASY("Easy"),
    MODERATE("Moderate"),
    DIFFICULT("Difficult"),
    SEVERE("Severe"),
    EXTREME("Extreme");

    companion object {
        /** Every difficulty, the default selection of the trail filters. */
        @JvmField
        val defaults: List<Difficulty> = entries.toList()

        /** Every difficulty, to find one by its text. */
        val all: List<Difficulty> get() = defaults
    }
}

/** The difficulty as a one-rating value: its position, labelled and coloured as a scout route's difficulty. */
fun Difficulty.toStaticValue(): StaticValue =
    Static(ordinal, { Difficulty.entries[it].value }, { RouteDifficultyColorFunction(Difficulty.entries[it]) })
