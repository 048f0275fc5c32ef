package keys

/** Something identified by a key; two of them are told apart by their keys. */
interface Keyed {
    val key: Any?
}
