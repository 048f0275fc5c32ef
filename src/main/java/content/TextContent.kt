/*
 * Holds text that is encoded to bytes once, at construction, using the charset parsed from the
 * content type, or UTF-8 when none is found. The reported length and body both come from those
 * bytes.
 */
package content

import app.support.AppUtils
import app.util.ReviewUtils
import fe.f_2
import fe.w_2
import kotlin.text.Charsets

class TextContent(
    val text: String,
    val contentType: f_2
) : ge.c_2() {

    val bytes: ByteArray = let {
        val charset = ReviewUtils.parseCharset(contentType)
        AppUtils.encodeToBytes(
            text,
            charset ?: Charsets.UTF_8
        )
    }

    override fun a(): Long = bytes.size.toLong()

    override fun b(): f_2 = contentType

    override fun d(): w_2? = null

    override fun e(): ByteArray = bytes

    /**
     * Shows at most the first 30 characters of the text.
     */
    override fun toString(): String =
        "TextContent[$contentType] \"${text.take(30)}\""

}
