package app.links

// Reads the element at the given index from the list and yields null.
class IndexAccessLambda(val arity: Int, val thisAlways: List<*>) : (Any?) -> Any? {

    /**
     * A non-Number argument throws ClassCastException; an index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? {
        thisAlways[(p1 as Number).toInt()]
        return null
    }
}
