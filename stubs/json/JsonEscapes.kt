// Stands in for Moshi's JsonUtf8Writer.REPLACEMENT_CHARS (Moshi is not served): the escape of each ASCII character
// a JSON string must escape, null for the others.
package json

object JsonEscapes {
    @JvmField
    val replacementChars: Array<String?> = arrayOfNulls<String>(128).also {
        for (i in 0..0x1f) it[i] = String.format("\\u%04x", i)
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        it[0x0c] = "\\f"
    }
}
