package entries

/** What the add-entries sheet offers: the entries (trails and routes) that can be added to a list. */
class AddEntryStateHolder(private val items: List<Any?>) {
	fun entries(): List<Any?> = items
}
