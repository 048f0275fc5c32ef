// Stands in for Ktor IO's `C` (minified): the read channel over a kotlinx-io buffer that ByteReadChannel(…)
// builds (the library's SourceByteReadChannel, internal in Kotlin), handed on to ByteReadChannel(bytes).
package io.ktor.utils.io

import kotlinx.io.Buffer
import kotlinx.io.readByteArray

typealias C = ByteReadChannel

fun C(buffer: Buffer): ByteReadChannel = ByteReadChannel(buffer.readByteArray())
