// Stands in for the minified kotlinx-io names `mf.a_2` = kotlinx.io.Buffer (`c` = size, `f(source)` =
// transferFrom) and `mf.j_2.d(source, n)` = readByteArray(n), with the Source members Ktor's inlined
// readers call: `z()` = exhausted(), `p(sink, n)` = readTo(sink, n), `w(sink)` = transferTo(sink),
// `D(array, start, end)` = readAtMostTo(array, start, end), `a()` = buffer, `b(n)` = require(n).
@file:OptIn(InternalIoApi::class)

package mf

import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.RawSink
import kotlinx.io.RawSource
import kotlinx.io.Source
import kotlinx.io.readByteArray

typealias a_2 = Buffer

val Buffer.c: Long get() = size

fun Buffer.f(source: RawSource): Long = transferFrom(source)

fun Source.z(): Boolean = exhausted()

fun Source.p(sink: RawSink, byteCount: Long) = readTo(sink, byteCount)

fun Source.p(sink: RawSink, byteCount: Int) = readTo(sink, byteCount.toLong())

fun Source.w(sink: RawSink): Long = transferTo(sink)

fun Source.D(array: ByteArray, startIndex: Int, endIndex: Int): Int = readAtMostTo(array, startIndex, endIndex)

fun Source.a(): Buffer = buffer

fun Source.b(byteCount: Long) = require(byteCount)

object j_2 {
    /** The next byteCount bytes of source as a byte array (a byte[] is Serializable). */
    @JvmStatic
    fun d(source: Source, byteCount: Int): java.io.Serializable = source.readByteArray(byteCount) as java.io.Serializable
}
