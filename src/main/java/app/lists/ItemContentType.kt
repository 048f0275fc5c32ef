package app.lists

/**
 * Content type of row [index] for a list given without one: the row is looked up, and every row
 * has the null type. [kind] tells which list the rows come from.
 */
class ItemContentType(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
