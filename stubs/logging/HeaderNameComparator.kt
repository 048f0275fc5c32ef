// Stands in for the made-up name `logging.HeaderNameComparator`: the order the Ktor Logging plugin writes
// headers in (sortedBy { it.key }, header names compared as strings).
package logging

class HeaderNameComparator : Comparator<Map.Entry<String, *>> {
    override fun compare(a: Map.Entry<String, *>, b: Map.Entry<String, *>): Int = compareValues(a.key, b.key)
}
