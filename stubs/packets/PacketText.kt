// Stands in for the made-up name `packets.PacketText`: Ktor's Source.readText(charset, max) in its compiled
// default-argument form (bit 1 of `defaults` leaves max unbounded, bit 0 the charset UTF-8).
package packets

import io.ktor.utils.io.core.readText
import kotlinx.io.Source
import java.nio.charset.Charset

object PacketText {
    @JvmStatic
    fun readText(packet: Source, charset: Charset?, defaults: Int): String =
        packet.readText(
            if ((defaults and 1) != 0 || charset == null) Charsets.UTF_8 else charset,
            Int.MAX_VALUE,
        )
}
