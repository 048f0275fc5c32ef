/*
 * Function object that passes difficultyColor(rating) to the w_2 constructor.
 */
package app.trail

import H0.w_2

object DifficultyColorFunction : Function1<Int, w_2> {
    override fun invoke(rating: Int): w_2 {
        return w_2(difficultyColor(rating))
    }
}
