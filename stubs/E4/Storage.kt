// Stands in for the remote-log library's storage names as app/util4/ComposeJsonUtils.kt's deleteRecursively and
// writeFile use them: `E4.f_2` = the tracker of the bytes its log files hold (`a(bytes)` written, `d(bytes)`
// freed), `E4.r_2.a(text)` = the text's size in bytes (UTF-8).
package E4

interface f_2 {
    fun a(bytes: Long)

    fun d(bytes: Long)
}

object r_2 {
    @JvmStatic
    fun a(text: String): Long = text.toByteArray(Charsets.UTF_8).size.toLong()
}
