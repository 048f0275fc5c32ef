/*
 * Function object that forwards a rating to difficultyLabel.
 */
package app.trail

object DifficultyLabelFunction : Function1<Int, String> {
    override fun invoke(rating: Int): String {
        return difficultyLabel(rating)
    }
}
