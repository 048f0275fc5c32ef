// Stand-in: the Facebook SDK's Utility under its minified name a5.M_2: the JSON and stream helpers
// the Graph response parsing and the stored-token reading call.
package a5

import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object M_2 {
    /**
     * The value of [key] in [obj]; a string that parses as JSON is returned parsed, and a plain string
     * is wrapped in an object under [nonJsonPropertyKey] (or returned as is when that is null).
     */
    @JvmStatic
    fun x(obj: JSONObject, key: String, nonJsonPropertyKey: String?): Any? {
        var value = obj.opt(key)
        if (value is String) {
            value = JSONTokener(value).nextValue()
        }
        if (value != null && value !is JSONObject && value !is JSONArray) {
            if (nonJsonPropertyKey == null) return value
            val wrapper = JSONObject()
            wrapper.putOpt(nonJsonPropertyKey, value)
            return wrapper
        }
        return value
    }

    /** Reads the whole stream as UTF-8 text and closes it; a null stream reads as "". */
    @JvmStatic
    fun M(stream: InputStream?): String =
        stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""

    /** The strings of a JSON array. */
    @JvmStatic
    fun G(array: JSONArray): List<String?> = (0 until array.length()).map { array.optString(it, null) }

    /** An https Uri of authority and path with each parameter of params as a query parameter. */
    @JvmStatic
    fun b(authority: String, path: String, params: android.os.Bundle): android.net.Uri {
        val builder = android.net.Uri.Builder().scheme("https").authority(authority).path(path)
        for (key in params.keySet()) {
            val value = params.get(key)
            if (value != null) builder.appendQueryParameter(key, value.toString())
        }
        return builder.build()
    }

    /** The authority of dialog URLs. */
    @JvmStatic
    fun q(): String = "m.facebook.com"
}
