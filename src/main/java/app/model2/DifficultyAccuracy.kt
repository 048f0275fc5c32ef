package app.model2

/** How the reviewer found the rated difficulty; [value] is the text the review screens compare. */
enum class DifficultyAccuracy(val value: String) {
    EASY("easy"),
    CORRECT("correct"),
    HARD("hard")
}
