package app.util4

import android.net.Uri
import org.json.JSONException
import org.json.JSONObject

/** Reads one field of a JSON response; the opt* readers give null for a missing or null field. */
object ComposeJsonUtils {
    @JvmStatic
    @Throws(JSONException::class)
    fun getString(field: String, json: JSONObject): String {
        if (!json.has(field) || json.isNull(field)) {
            throw JSONException("field \"$field\" not found in json object")
        }
        return json.getString(field)
    }

    @JvmStatic
    fun optString(field: String, json: JSONObject): String? =
        if (!json.has(field) || json.isNull(field)) null else json.getString(field)

    @JvmStatic
    fun optLong(field: String, json: JSONObject): Long? =
        if (!json.has(field) || json.isNull(field)) null else json.getLong(field)

    @JvmStatic
    fun optUri(field: String, json: JSONObject): Uri? = optString(field, json)?.let { Uri.parse(it) }
}
