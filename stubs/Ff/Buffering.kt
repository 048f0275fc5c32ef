// Stands in for the minified okio (com.squareup.okio 3) names of the package `Ff` that app.tasks.TaskFunction
// uses: `b.c` = Source.buffer(), `G_2` = BufferedSource (`e` = peek), `i_2` = BufferedSource.inputStream(); and `k_2`,
// the Buffer app.http.MapboxHttpClient cleans its user agent in.
package Ff

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer

typealias G_2 = BufferedSource

object b {
    @JvmStatic
    fun c(source: Source): BufferedSource = source.buffer()
}

/** The source as an InputStream; [kind] picks the compiled adapter and is always 1 here. */
fun i_2(source: BufferedSource, kind: Int): InputStream = source.inputStream()

/**
 * okio's Buffer under its minified name as app.http.MapboxHttpClient writes a cleaned string into it:
 * `r0` = writeUtf8(string, begin, end), `t0` = writeUtf8CodePoint, `d0` = readUtf8.
 */
class k_2 {
    private val buffer = okio.Buffer()

    fun r0(beginIndex: Int, endIndex: Int, string: String) { buffer.writeUtf8(string, beginIndex, endIndex) }

    fun t0(codePoint: Int) { buffer.writeUtf8CodePoint(codePoint) }

    fun d0(): String = buffer.readUtf8()
}
