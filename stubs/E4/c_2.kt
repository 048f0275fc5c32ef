// Stands in for the minified Ktor name `E4.c_2` (ktor-utils ByteChannelsKt): `h(source, first, second)` =
// io.ktor.util.copyToBoth, every byte read from source written to both channels.
package E4

import io.ktor.util.copyToBoth
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

object c_2 {
    @JvmStatic
    fun h(source: ByteReadChannel, first: ByteWriteChannel, second: ByteWriteChannel) {
        source.copyToBoth(first, second)
    }
}
