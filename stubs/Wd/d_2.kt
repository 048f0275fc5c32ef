// Stands in for the minified Ktor name `Wd.d_2`: io.ktor.client.plugins.internal.ByteChannelReplay (internal in
// Ktor), which lets a response body be read more than once; `a()` = replay(), handed on to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Wd

import io.ktor.client.plugins.internal.ByteChannelReplay
import io.ktor.utils.io.ByteReadChannel

class d_2(origin: ByteReadChannel) {
    private val replay = ByteChannelReplay(origin)

    fun a(): ByteReadChannel = replay.replay()
}
