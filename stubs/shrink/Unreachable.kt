// Stands in for the made-up name `shrink.Unreachable`: the error a shrinker leaves where a loop over a list it
// proved empty used to be (Ktor's header sanitizers); reaching it means the list was not empty.
package shrink

object Unreachable {
    @JvmStatic
    fun fromIterator(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element " + iterator.next() + " in a list that should be empty")
}
