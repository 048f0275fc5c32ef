package observers

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to a function, so the merged handler classes can be observers. The
 * second constructor's char only tells the overloads apart; it changes nothing.
 */
class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {

    constructor(function: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") marker: Char) : this(function)

    override fun onChanged(value: Any?) {
        function(value)
    }
}
