// Stands in for Ktor's byte input (io.ktor.utils.io.core.Input, a kotlinx-io Source in Ktor 3) and its UTF-8 reader.
package bytes

import kotlinx.io.Source
import kotlinx.io.readString

typealias ByteInput = Source

fun readUtf8(input: ByteInput): String = input.readString()
