@file:Suppress("UNCHECKED_CAST")

package keylambdas

/** A lazy list's per-index key: [keyOf] applied to the item at the index ([kind] names the list). */
class ItemKeyLambda(val kind: Int, val items: List<*>, val keyOf: Function1<*, *>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = (keyOf as Function1<Any?, Any?>).invoke(items[index])!!
}
