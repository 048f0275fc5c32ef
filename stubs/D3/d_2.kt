// Stand-in: Hilt's Preconditions under the minified name D3.d_2 (n = checkState).
package D3

import dagger.hilt.internal.Preconditions

object d_2 {
    fun n(expression: Boolean, errorMessage: String) = Preconditions.checkState(expression, errorMessage)
}
