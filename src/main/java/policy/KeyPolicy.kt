package policy

/** How a ReviewStore names an entry in its store: the entry's own name. */
object KeyPolicy {
    fun key(name: String): String = name
}
