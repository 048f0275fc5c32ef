package bytes

/** Formats bytes as two lower-case hex digits each (router kind 9 appends them one by one). */
object ByteFormat {
    @JvmStatic
    fun format(value: Byte): String = "%02x".format(value)
}
