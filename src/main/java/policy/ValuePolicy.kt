package policy

/** How a ReviewStore writes a flag: as "true" or "false"; any other stored text reads as false. */
object ValuePolicy {
    fun encode(value: Boolean): String = value.toString()

    fun decode(text: String): Boolean = text == "true"
}
