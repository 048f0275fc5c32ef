package app.model2

/**
 * How the reviewer found the rated difficulty; [value] is the server's text, which the review list
 * compares upper-cased (ReviewUtils.reviewStatus).
 */
enum class DifficultyAccuracy(val value: String) {
    EASY("EASY"),
    CORRECT("CORRECT"),
    HARD("HARD")
}
