package util

/** Compares two codes (e.g. a cache behaviour against the one asked for). */
object HashCombiner {
    @JvmStatic
    fun areEqual(first: Int, second: Int): Boolean = first == second
}
