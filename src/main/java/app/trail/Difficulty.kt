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
    }
}
