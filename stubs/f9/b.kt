// Stands in for the minified Ktor name `f9.b`: its `u(source)` = Source.remaining, the number of bytes
// already buffered in the source.
@file:OptIn(InternalIoApi::class)

package f9

import kotlinx.io.InternalIoApi
import kotlinx.io.Source

object b {
    @JvmStatic
    fun u(source: Source): Long = source.buffer.size
}
