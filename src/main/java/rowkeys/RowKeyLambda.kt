package rowkeys

/**
 * Key of row [index] in a lazy list: [key] applied to that row's item. [kind] tells which list the rows
 * come from.
 */
class RowKeyLambda(val kind: Int, val items: List<*>, val key: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
