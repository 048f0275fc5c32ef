package listlambdas

/** A lazy list's per-index content type: the class of the item at the index ([kind] names the list). */
class IndexKeyLambda(val kind: Int, val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}
