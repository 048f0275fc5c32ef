// Stands in for the Facebook SDK's Utility helpers under the made-up name utility.JsonArrayUtils
// (app/common/EventUtils.kt): the extra request parameters (the data processing options set on the
// SDK, none unless set), reading a stream as text (a5.M_2.M) and closing quietly.
package utility

import java.io.Closeable
import java.io.InputStream
import org.json.JSONObject

object JsonArrayUtils {
    /** The data processing options sent with each request; null until set. */
    private var extraRequestParams: JSONObject? = null

    @JvmStatic
    fun setExtraRequestParams(params: JSONObject?) {
        extraRequestParams = params
    }

    @JvmStatic
    fun getExtraRequestParams(): JSONObject? = extraRequestParams

    @JvmStatic
    fun readStreamToString(stream: InputStream?): String = a5.M_2.M(stream)

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: java.io.IOException) {
        }
    }
}
