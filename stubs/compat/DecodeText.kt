// Stands in for Ktor's CharsetDecoder.decode(input, max) (io.ktor.utils.io.charsets), called as a plain function.
package compat

import io.ktor.utils.io.charsets.decode
import kotlinx.io.Source
import java.nio.charset.CharsetDecoder

fun decodeText(decoder: CharsetDecoder, input: Source, max: Int): String = decoder.decode(input, max)
