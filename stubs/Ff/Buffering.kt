// Stands in for the minified okio (com.squareup.okio 3) names of the package `Ff` that app.tasks.TaskFunction
// uses: `b.c` = Source.buffer(), `G_2` = BufferedSource (`e` = peek), `i_2` = BufferedSource.inputStream().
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
