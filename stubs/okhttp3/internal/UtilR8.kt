// Stand-in for two statics of okhttp3.internal.Util (OkHttp 4.12; a Kotlin file facade, so
// Kotlin code cannot name it) under their minified names: y = toImmutableList,
// b = checkDuration (a duration as whole milliseconds, as the OkHttpClient.Builder fields hold it).
package okhttp3.internal

import java.util.Collections
import java.util.concurrent.TimeUnit

object UtilR8 {
    @JvmStatic
    fun <T> y(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE.toLong()) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}
