// Stands in for the minified kotlinx-serialization-json-okio name `cg.x_2`: its reader over an okio source.
package cg

class x_2(val source: okio.BufferedSource) {
    /** Reads up to [count] characters into [buffer] from [offset]; -1 at the end of the source. */
    fun read(buffer: CharArray, offset: Int, count: Int): Int {
        if (source.exhausted()) return -1
        val text = source.readUtf8CodePoint().let { String(Character.toChars(it)) }
        text.toCharArray(buffer, offset)
        return text.length
    }
}
