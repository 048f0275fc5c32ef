// Stands in for minified Ktor channel members (ktor-io 3): on ByteReadChannel (`n`) `b()` = closedCause,
// `c()` = readBuffer, `d(min)` = awaitContent(min), `e()` = isClosedForRead; on ByteWriteChannel (`k_2`)
// `h()` = flush(), `k()` = writeBuffer; `w_2` = ByteWriteChannel; `z_2.a(channel, cause)` = cancel(cause).
@file:OptIn(InternalAPI::class)

package io.ktor.utils.io

import kotlinx.io.Sink
import kotlinx.io.Source

typealias w_2 = ByteWriteChannel

fun ByteReadChannel.b(): Throwable? = closedCause

fun ByteReadChannel.c(): Source = readBuffer

suspend fun ByteReadChannel.d(min: Int): Boolean = awaitContent(min)

fun ByteReadChannel.e(): Boolean = isClosedForRead

suspend fun ByteWriteChannel.h() = flush()

fun ByteWriteChannel.k(): Sink = writeBuffer

object z_2 {
    @JvmStatic
    fun a(channel: ByteWriteChannel, cause: Throwable) = channel.cancel(cause)
}
