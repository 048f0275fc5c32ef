package app.trail

/**
 * Looks up a difficulty constant by its string value.
 */
object ValueFinder {
    /**
     * Scans the constants in declaration order and returns the first exact, case-sensitive match,
     * or null.
     */
    fun findByValue(value: String): Difficulty2? {
        for (difficulty in Difficulty2.entries) {
            if (difficulty.value == value) {
                return difficulty
            }
        }
        return null
    }
}
