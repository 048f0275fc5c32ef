package maps

/**
 * A map entry rebuilt with another key (TableNameEmitter 18 and 19 turn preference keys into their
 * names and back); kind 0 is the plain entry.
 */
class NamedEntry(val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun hashCode(): Int = key.hashCode() xor value.hashCode()

    override fun toString(): String = "$key=$value"
}
