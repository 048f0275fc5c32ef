// Stand-in: the Facebook SDK's FacebookRequestError under its minified name J4.x_2: the error of one
// Graph API response, built from the response body's error fields or from an exception.
package J4

import java.net.HttpURLConnection

class x_2(
    /** HTTP status code. */
    @JvmField val a: Int,
    /** Error code (190: bad access token). */
    @JvmField val b: Int,
    /** Error subcode (493: token expired). */
    @JvmField val c: Int,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val g: String?,
    @JvmField val h: Any?,
    @JvmField val i: HttpURLConnection?,
    @JvmField val j: Boolean,
    /** The exception this error was made from, if any. */
    @JvmField val k: Exception? = null,
) {
    /** An error made from an exception: no status, codes -1, the exception's message. */
    constructor(exception: Exception?) :
        this(-1, -1, -1, null, exception?.message, null, null, null, null, false, exception)

    override fun toString(): String =
        "{HttpStatus: $a, errorCode: $b, subErrorCode: $c, errorType: $d, errorMessage: ${e ?: k?.message}}"
}
