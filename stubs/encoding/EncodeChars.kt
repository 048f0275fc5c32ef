// Stands in for Ktor's CharsetEncoder.encodeToByteArray (io.ktor.utils.io.charsets), called as a plain function.
package encoding

import io.ktor.utils.io.charsets.encodeToByteArray
import java.nio.charset.CharsetEncoder

fun encodeChars(encoder: CharsetEncoder, text: CharSequence, fromIndex: Int, toIndex: Int): ByteArray =
    encoder.encodeToByteArray(text, fromIndex, toIndex)
