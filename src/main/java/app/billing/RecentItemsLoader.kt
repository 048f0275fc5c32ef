/*
 * Loads the source items and sorts them by their toString text.
 */
package app.billing

class RecentItemsLoader(
    private val source: suspend () -> Iterable<Any?>
) {
    suspend fun load(): List<Any?> = source()
        .sortedWith(compareBy<Any?> { it.toString() })

}
